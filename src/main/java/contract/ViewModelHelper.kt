package contract

/** Marks the view models of the series screens. */
interface ViewModelHelper
