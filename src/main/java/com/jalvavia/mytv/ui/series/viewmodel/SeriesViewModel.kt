/*
 * Declares an empty view model that combines BaseVM with ViewModelHelper.
 */
package com.jalvavia.mytv.ui.series.viewmodel

import com.jalvavia.base.BaseVM
import contract.ViewModelHelper

class SeriesViewModel : BaseVM(), ViewModelHelper
