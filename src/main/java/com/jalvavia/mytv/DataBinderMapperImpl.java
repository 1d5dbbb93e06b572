/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, and maps
 * binding variable ids back to their names. Three static tables hold the shared state. LayoutTags
 * turns a root-view tag string into a layout id, layoutIndexes turns a layout id into a dense
 * index from 1 to 98, and VariableNames turns a variable id into a name. getDataBinder looks up
 * the index, checks that the view's tag is the one expected for that layout, and builds the
 * matching binding over the view. Adding a layout needs matching entries in three places: the tag
 * map, the index map and the switch in getDataBinder.
 */
package com.jalvavia.mytv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.databinding.AddCategoryBinding;
import com.jalvavia.mytv.databinding.CategoryButtonsBinding;
import com.jalvavia.mytv.databinding.ChannelActionsBinding;
import com.jalvavia.mytv.databinding.DialogAppSubSettingsBindingImpl;
import com.jalvavia.mytv.databinding.DialogChangePinBinding;
import com.jalvavia.mytv.databinding.DialogEpisodeListBinding;
import com.jalvavia.mytv.databinding.DialogExitBinding;
import com.jalvavia.mytv.databinding.DialogUpdateBinding;
import com.jalvavia.mytv.databinding.DvrLockBinding;
import com.jalvavia.mytv.databinding.FragmentAppSettingsBindingImpl;
import com.jalvavia.mytv.databinding.FragmentBrazilChannelMenuBinding;
import com.jalvavia.mytv.databinding.FragmentCategoryMenuBinding;
import com.jalvavia.mytv.databinding.FragmentChannelMenuBinding;
import com.jalvavia.mytv.databinding.FragmentCodeLoginBinding;
import com.jalvavia.mytv.databinding.FragmentDirectLoadingBinding;
import com.jalvavia.mytv.databinding.FragmentEpgBinding;
import com.jalvavia.mytv.databinding.FragmentEpgPlayerBinding;
import com.jalvavia.mytv.databinding.FragmentEpgXtreamBinding;
import com.jalvavia.mytv.databinding.FragmentEpisodeBinding;
import com.jalvavia.mytv.databinding.FragmentExitSaveDialogBinding;
import com.jalvavia.mytv.databinding.FragmentFormulaConnectionAddBinding;
import com.jalvavia.mytv.databinding.FragmentHeaderBinding;
import com.jalvavia.mytv.databinding.FragmentLoadingBinding;
import com.jalvavia.mytv.databinding.FragmentLoginBinding;
import com.jalvavia.mytv.databinding.FragmentMainMenuBindingImpl;
import com.jalvavia.mytv.databinding.FragmentMenuStyleBinding;
import com.jalvavia.mytv.databinding.FragmentModernTvBinding;
import com.jalvavia.mytv.databinding.FragmentMovieAndroidPlayerBinding;
import com.jalvavia.mytv.databinding.FragmentMovieBindingImpl;
import com.jalvavia.mytv.databinding.FragmentMovieCategoryHideListBinding;
import com.jalvavia.mytv.databinding.FragmentMovieInfoBinding;
import com.jalvavia.mytv.databinding.FragmentMoviePlayerBinding;
import com.jalvavia.mytv.databinding.FragmentMovieSearchBinding;
import com.jalvavia.mytv.databinding.FragmentMovieVlcPlayerBinding;
import com.jalvavia.mytv.databinding.FragmentPinBinding;
import com.jalvavia.mytv.databinding.FragmentPortalChoiceBindingImpl;
import com.jalvavia.mytv.databinding.FragmentSeasonBinding;
import com.jalvavia.mytv.databinding.FragmentSelectFavCategoryBinding;
import com.jalvavia.mytv.databinding.FragmentSeriesAndroidPlayerBinding;
import com.jalvavia.mytv.databinding.FragmentSeriesBindingImpl;
import com.jalvavia.mytv.databinding.FragmentSeriesCategoryHideListBinding;
import com.jalvavia.mytv.databinding.FragmentSeriesInfoBinding;
import com.jalvavia.mytv.databinding.FragmentSeriesPlayerBinding;
import com.jalvavia.mytv.databinding.FragmentSeriesSearchBinding;
import com.jalvavia.mytv.databinding.FragmentSettingsBindingImpl;
import com.jalvavia.mytv.databinding.FragmentSimpleExitDialogBinding;
import com.jalvavia.mytv.databinding.FragmentTvBinding;
import com.jalvavia.mytv.databinding.FragmentTvCategoryHideListBinding;
import com.jalvavia.mytv.databinding.FragmentTvSettingsBinding;
import com.jalvavia.mytv.databinding.FragmentUserInfoBinding;
import com.jalvavia.mytv.databinding.FragmentWebBinding;
import com.jalvavia.mytv.databinding.HeaderChannelListBinding;
import com.jalvavia.mytv.databinding.ItemAppSettingsBinding;
import com.jalvavia.mytv.databinding.ItemCategoryBinding;
import com.jalvavia.mytv.databinding.ItemChannelBinding;
import com.jalvavia.mytv.databinding.ItemChannelClassicBinding;
import com.jalvavia.mytv.databinding.ItemEditCategoryBinding;
import com.jalvavia.mytv.databinding.ItemEpgBinding;
import com.jalvavia.mytv.databinding.ItemEpgDateBinding;
import com.jalvavia.mytv.databinding.ItemEpgDateXtreamBinding;
import com.jalvavia.mytv.databinding.ItemEpgXtreamBinding;
import com.jalvavia.mytv.databinding.ItemEpisodeBinding;
import com.jalvavia.mytv.databinding.ItemHorizontalEpisodeBinding;
import com.jalvavia.mytv.databinding.ItemHorizontalProfileBinding;
import com.jalvavia.mytv.databinding.ItemLeftMenuBinding;
import com.jalvavia.mytv.databinding.ItemModernChannelBinding;
import com.jalvavia.mytv.databinding.ItemMovieBinding;
import com.jalvavia.mytv.databinding.ItemPlayerChoiceBinding;
import com.jalvavia.mytv.databinding.ItemSeasonBinding;
import com.jalvavia.mytv.databinding.ItemSeriesBinding;
import com.jalvavia.mytv.databinding.ItemSettingsBinding;
import com.jalvavia.mytv.databinding.ItemStalkerPrefixMacBinding;
import com.jalvavia.mytv.databinding.ItemStalkerShortEpgBinding;
import com.jalvavia.mytv.databinding.ItemSubsettingsBinding;
import com.jalvavia.mytv.databinding.ItemSuggestedMovieBinding;
import com.jalvavia.mytv.databinding.ItemTestBinding;
import com.jalvavia.mytv.databinding.ItemXtreamEpgBinding;
import com.jalvavia.mytv.databinding.LayoutInfobarActionsBinding;
import com.jalvavia.mytv.databinding.LayoutInfobarChannelBinding;
import com.jalvavia.mytv.databinding.LayoutInfobarChannelInfoBinding;
import com.jalvavia.mytv.databinding.LayoutInfobarEpgBarBinding;
import com.jalvavia.mytv.databinding.LayoutInfobarTopMenuBinding;
import com.jalvavia.mytv.databinding.LayoutModernInfobarBinding;
import com.jalvavia.mytv.databinding.LayoutPlayerControllerBinding;
import com.jalvavia.mytv.databinding.LayoutPlayerMovieInfoBinding;
import com.jalvavia.mytv.databinding.LayoutSeriesHeaderBinding;
import com.jalvavia.mytv.databinding.LayoutShortEpgBinding;
import com.jalvavia.mytv.databinding.LayoutTvChannelBinding;
import com.jalvavia.mytv.databinding.LayoutVodHeaderBinding;
import com.jalvavia.mytv.databinding.MoviePlayerControllerBinding;
import com.jalvavia.mytv.databinding.PlayerControlsBindingImpl;
import com.jalvavia.mytv.databinding.PlayerListBinding;
import com.jalvavia.mytv.databinding.PlayerVlcControllerBinding;
import com.jalvavia.mytv.databinding.PlayerVlcLoadingBinding;
import com.jalvavia.mytv.databinding.ProfileItemBinding;
import com.jalvavia.mytv.databinding.SnackbarChannelOperationBinding;
import com.jalvavia.mytv.databinding.TrackListBinding;
import com.jalvavia.mytv.databinding.XtreamConnectionBinding;
import com.jalvavia.mytv.formula.general.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layout ids come from the R class of com.jalvavia.mytv.formula.general. The tag map and the index
 * map list the same 98 layouts, so a layout id reachable through getLayoutId is also one that
 * getDataBinder accepts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id, with values from 1 to 98 in the same alphabetical order as the tag map
     * and the switch cases. SparseIntArray.get returns 0 for a key that is absent. That is why 0
     * is never stored as an index, and why getDataBinder treats any result not above 0 as a layout
     * this mapper does not know.
     */
    public static final SparseIntArray layoutIndexes;

    /**
     * Holds the reverse of getDataBinder's tag check, going from the tag string on a layout's root
     * view to that layout's id. In this class only getLayoutId reads it.
     */
    public static class LayoutTags {
        /**
         * The capacity of 98 is a sizing hint for the 98 puts below, not a limit. Every key has
         * the form layout/<layout name>_0 and is the exact string getDataBinder compares with a
         * root view's tag. A key here and the literal in the matching switch case must therefore
         * change together, or getLayoutId and getDataBinder will disagree about the same layout.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(98);

        static {
            // This is the first of 98 entries, listed alphabetically by layout name. The order has
            // no effect on HashMap lookups, but it keeps this list in step with layoutIndexes and
            // the switch cases, which follow the same order and make mismatches easy to spot.
            tagToLayoutId.put("layout/dialog_app_sub_settings_0", R.layout.dialog_app_sub_settings);
            tagToLayoutId.put("layout/dialog_change_pin_0", R.layout.dialog_change_pin);
            tagToLayoutId.put("layout/dialog_episode_list_0", R.layout.dialog_episode_list);
            tagToLayoutId.put("layout/dialog_exit_0", R.layout.dialog_exit);
            tagToLayoutId.put("layout/dialog_update_0", R.layout.dialog_update);
            // getDataBinder builds a TrackListBinding for dialog_vlc_track. This table is keyed
            // only by layout name, so the binding class name plays no part in it.
            tagToLayoutId.put("layout/dialog_vlc_track_0", R.layout.dialog_vlc_track);
            tagToLayoutId.put("layout/fragment_add_category_0", R.layout.fragment_add_category);
            tagToLayoutId.put("layout/fragment_app_settings_0", R.layout.fragment_app_settings);
            tagToLayoutId.put("layout/fragment_brazil_channel_menu_0", R.layout.fragment_brazil_channel_menu);
            tagToLayoutId.put("layout/fragment_category_menu_0", R.layout.fragment_category_menu);
            tagToLayoutId.put("layout/fragment_channel_menu_0", R.layout.fragment_channel_menu);
            tagToLayoutId.put("layout/fragment_code_login_0", R.layout.fragment_code_login);
            tagToLayoutId.put("layout/fragment_direct_loading_0", R.layout.fragment_direct_loading);
            tagToLayoutId.put("layout/fragment_epg_0", R.layout.fragment_epg);
            tagToLayoutId.put("layout/fragment_epg_player_0", R.layout.fragment_epg_player);
            tagToLayoutId.put("layout/fragment_epg_xtream_0", R.layout.fragment_epg_xtream);
            tagToLayoutId.put("layout/fragment_episode_0", R.layout.fragment_episode);
            tagToLayoutId.put("layout/fragment_exit_save_dialog_0", R.layout.fragment_exit_save_dialog);
            tagToLayoutId.put("layout/fragment_formula_connection_add_0", R.layout.fragment_formula_connection_add);
            tagToLayoutId.put("layout/fragment_formula_xtream_login_0", R.layout.fragment_formula_xtream_login);
            tagToLayoutId.put("layout/fragment_header_0", R.layout.fragment_header);
            tagToLayoutId.put("layout/fragment_loading_0", R.layout.fragment_loading);
            tagToLayoutId.put("layout/fragment_login_0", R.layout.fragment_login);
            // fragment_main_menu is one of the layouts whose binding in getDataBinder is an Impl
            // class. That difference is in the switch only; the key here follows the same pattern
            // as every other entry.
            tagToLayoutId.put("layout/fragment_main_menu_0", R.layout.fragment_main_menu);
            tagToLayoutId.put("layout/fragment_menu_style_0", R.layout.fragment_menu_style);
            tagToLayoutId.put("layout/fragment_modern_tv_0", R.layout.fragment_modern_tv);
            tagToLayoutId.put("layout/fragment_movie_0", R.layout.fragment_movie);
            tagToLayoutId.put("layout/fragment_movie_android_player_0", R.layout.fragment_movie_android_player);
            tagToLayoutId.put("layout/fragment_movie_category_hide_list_0", R.layout.fragment_movie_category_hide_list);
            tagToLayoutId.put("layout/fragment_movie_info_0", R.layout.fragment_movie_info);
            tagToLayoutId.put("layout/fragment_movie_player_0", R.layout.fragment_movie_player);
            // getDataBinder builds a PlayerListBinding for this layout. When searching for a
            // layout's entries, search by layout name, because several binding class names do not
            // follow their layout names.
            tagToLayoutId.put("layout/fragment_movie_player_choice_0", R.layout.fragment_movie_player_choice);
            tagToLayoutId.put("layout/fragment_movie_search_0", R.layout.fragment_movie_search);
            tagToLayoutId.put("layout/fragment_movie_vlc_player_0", R.layout.fragment_movie_vlc_player);
            tagToLayoutId.put("layout/fragment_pin_0", R.layout.fragment_pin);
            tagToLayoutId.put("layout/fragment_portal_choice_0", R.layout.fragment_portal_choice);
            tagToLayoutId.put("layout/fragment_season_0", R.layout.fragment_season);
            tagToLayoutId.put("layout/fragment_select_fav_category_0", R.layout.fragment_select_fav_category);
            tagToLayoutId.put("layout/fragment_series_0", R.layout.fragment_series);
            tagToLayoutId.put("layout/fragment_series_android_player_0", R.layout.fragment_series_android_player);
            tagToLayoutId.put("layout/fragment_series_category_hide_list_0", R.layout.fragment_series_category_hide_list);
            tagToLayoutId.put("layout/fragment_series_info_0", R.layout.fragment_series_info);
            tagToLayoutId.put("layout/fragment_series_player_0", R.layout.fragment_series_player);
            tagToLayoutId.put("layout/fragment_series_search_0", R.layout.fragment_series_search);
            // This layout and fragment_movie_vlc_player are separate entries with indexes 45 and
            // 34. getDataBinder wraps them in differently named classes, PlayerVlcLoadingBinding
            // and FragmentMovieVlcPlayerBinding.
            tagToLayoutId.put("layout/fragment_series_vlc_player_0", R.layout.fragment_series_vlc_player);
            tagToLayoutId.put("layout/fragment_settings_0", R.layout.fragment_settings);
            tagToLayoutId.put("layout/fragment_simple_exit_dialog_0", R.layout.fragment_simple_exit_dialog);
            tagToLayoutId.put("layout/fragment_tv_0", R.layout.fragment_tv);
            tagToLayoutId.put("layout/fragment_tv_category_hide_list_0", R.layout.fragment_tv_category_hide_list);
            tagToLayoutId.put("layout/fragment_tv_settings_0", R.layout.fragment_tv_settings);
            tagToLayoutId.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
            tagToLayoutId.put("layout/fragment_web_0", R.layout.fragment_web);
            tagToLayoutId.put("layout/header_channel_list_0", R.layout.header_channel_list);
            tagToLayoutId.put("layout/item_app_settings_0", R.layout.item_app_settings);
            tagToLayoutId.put("layout/item_category_0", R.layout.item_category);
            tagToLayoutId.put("layout/item_channel_0", R.layout.item_channel);
            tagToLayoutId.put("layout/item_channel_classic_0", R.layout.item_channel_classic);
            // item_channel_modern here and item_modern_channel ten lines below are two separate
            // layouts, with indexes 58 and 68. Swapping the word order in a key would map a tag to
            // the other layout without any error, because both keys are valid.
            tagToLayoutId.put("layout/item_channel_modern_0", R.layout.item_channel_modern);
            tagToLayoutId.put("layout/item_edit_category_0", R.layout.item_edit_category);
            tagToLayoutId.put("layout/item_epg_0", R.layout.item_epg);
            tagToLayoutId.put("layout/item_epg_date_0", R.layout.item_epg_date);
            tagToLayoutId.put("layout/item_epg_date_xtream_0", R.layout.item_epg_date_xtream);
            tagToLayoutId.put("layout/item_epg_xtream_0", R.layout.item_epg_xtream);
            tagToLayoutId.put("layout/item_episode_0", R.layout.item_episode);
            tagToLayoutId.put("layout/item_horizontal_episode_0", R.layout.item_horizontal_episode);
            tagToLayoutId.put("layout/item_horizontal_profile_0", R.layout.item_horizontal_profile);
            tagToLayoutId.put("layout/item_left_menu_0", R.layout.item_left_menu);
            // item_modern_channel (index 68) is a separate layout from item_channel_modern (index
            // 58), which getDataBinder wraps in DvrLockBinding.
            tagToLayoutId.put("layout/item_modern_channel_0", R.layout.item_modern_channel);
            tagToLayoutId.put("layout/item_movie_0", R.layout.item_movie);
            tagToLayoutId.put("layout/item_player_choice_0", R.layout.item_player_choice);
            tagToLayoutId.put("layout/item_profile_0", R.layout.item_profile);
            tagToLayoutId.put("layout/item_season_0", R.layout.item_season);
            tagToLayoutId.put("layout/item_series_0", R.layout.item_series);
            tagToLayoutId.put("layout/item_settings_0", R.layout.item_settings);
            tagToLayoutId.put("layout/item_stalker_prefix_mac_0", R.layout.item_stalker_prefix_mac);
            tagToLayoutId.put("layout/item_stalker_short_epg_0", R.layout.item_stalker_short_epg);
            tagToLayoutId.put("layout/item_subsettings_0", R.layout.item_subsettings);
            tagToLayoutId.put("layout/item_suggested_movie_0", R.layout.item_suggested_movie);
            tagToLayoutId.put("layout/item_test_0", R.layout.item_test);
            tagToLayoutId.put("layout/item_xtream_epg_0", R.layout.item_xtream_epg);
            // layout_infobar is a layout of its own with index 81, separate from the six
            // layout_infobar_* entries that follow, which take indexes 82 to 87. A prefix match on
            // the tag would confuse them, so every lookup here is an exact string match.
            tagToLayoutId.put("layout/layout_infobar_0", R.layout.layout_infobar);
            tagToLayoutId.put("layout/layout_infobar_actions_0", R.layout.layout_infobar_actions);
            tagToLayoutId.put("layout/layout_infobar_buttons_0", R.layout.layout_infobar_buttons);
            tagToLayoutId.put("layout/layout_infobar_channel_0", R.layout.layout_infobar_channel);
            tagToLayoutId.put("layout/layout_infobar_channel_info_0", R.layout.layout_infobar_channel_info);
            tagToLayoutId.put("layout/layout_infobar_epg_bar_0", R.layout.layout_infobar_epg_bar);
            tagToLayoutId.put("layout/layout_infobar_top_menu_0", R.layout.layout_infobar_top_menu);
            tagToLayoutId.put("layout/layout_modern_infobar_0", R.layout.layout_modern_infobar);
            tagToLayoutId.put("layout/layout_player_controller_0", R.layout.layout_player_controller);
            tagToLayoutId.put("layout/layout_player_movie_info_0", R.layout.layout_player_movie_info);
            tagToLayoutId.put("layout/layout_series_header_0", R.layout.layout_series_header);
            tagToLayoutId.put("layout/layout_short_epg_0", R.layout.layout_short_epg);
            tagToLayoutId.put("layout/layout_tv_channel_0", R.layout.layout_tv_channel);
            tagToLayoutId.put("layout/layout_vod_header_0", R.layout.layout_vod_header);
            // player_android_controller, layout_player_controller and player_controller are three
            // distinct layouts, with indexes 95, 89 and 96, each with its own tag.
            tagToLayoutId.put("layout/player_android_controller_0", R.layout.player_android_controller);
            tagToLayoutId.put("layout/player_controller_0", R.layout.player_controller);
            tagToLayoutId.put("layout/player_vlc_controller_0", R.layout.player_vlc_controller);
            // This is the last of the 98 entries. A tag missing from this map makes getLayoutId
            // return 0, even though getDataBinder would still accept a view carrying that tag for
            // a layout id passed to it directly.
            tagToLayoutId.put("layout/snackbar_channel_operation_0", R.layout.snackbar_channel_operation);
        }

        /**
         * The private constructor stops instances from being created; the class only holds a
         * static map. Its static block fills the map the first time LayoutTags is used, for
         * example by the first getLayoutId call, and the JVM runs that block once.
         */
        private LayoutTags() {
        }
    }

    /**
     * Like LayoutTags, this class is loaded and its static block runs on first use. In this class,
     * convertBrIdToString is the only reader of its array.
     */
    public static class VariableNames {
        // Binding variable ids and their names, read by convertBrIdToString
        public static final SparseArray<String> array = new SparseArray<>(46);

        static {
            // 46 entries, ids 0 to 45, one per put below.
            // Id 0 is "_all". The named variables follow from 1 in alphabetical order, up to 45.
            array.put(0, "_all");
            // If the ids used elsewhere for these names ever change, this table must change with
            // them. A shifted entry makes convertBrIdToString return a wrong name instead of
            // failing, so the mistake would not show up as an error.
            array.put(1, "baseAdapter");
            array.put(2, "category");
            array.put(3, "categoryAdapter");
            array.put(4, "channel");
            array.put(5, "channelAdapter");
            array.put(6, "code");
            array.put(7, "config");
            array.put(8, "connectionVM");
            array.put(9, "context");
            array.put(10, "controller");
            array.put(11, "description");
            array.put(12, "deviceInfo");
            array.put(13, "editCategoryAdapter");
            array.put(14, "end");
            array.put(15, "epg");
            array.put(16, "epgDate");
            array.put(17, "epgProgramName");
            array.put(18, "epgText");
            array.put(19, "epgTime");
            array.put(20, "episode");
            array.put(21, "itemSettings");
            array.put(22, "menuItem");
            array.put(23, "messageText");
            array.put(24, "movie");
            array.put(25, "name");
            array.put(26, "networkViewModel");
            array.put(27, "nextFirstEpg");
            array.put(28, "nextSecondEpg");
            array.put(29, "nowPlayingEpg");
            array.put(30, "percent");
            array.put(31, "playerType");
            array.put(32, "position");
            array.put(33, "posterStr");
            array.put(34, "prefix");
            array.put(35, "profile");
            array.put(36, "season");
            array.put(37, "selectedChannel");
            array.put(38, "series");
            array.put(39, "settingsItem");
            array.put(40, "shortEpg");
            array.put(41, "smartButtonViewHolder");
            array.put(42, "start");
            array.put(43, "strSubtitle");
            array.put(44, "test");
            // The highest id is 45. convertBrIdToString(46), or any negative id, finds no entry,
            // and SparseArray.get then returns null.
            array.put(45, "track");
        }

        /**
         * Same as LayoutTags: this is a holder for one static table, with no instances.
         */
        private VariableNames() {
        }
    }

    static {
        // The array is built through a local variable and then assigned to the static final field.
        // Both names refer to the same array, so the first put through the local and all later
        // puts through layoutIndexes fill one table. The capacity of 98 matches the number of
        // puts.
        SparseIntArray sparseIntArray = new SparseIntArray(98);
        layoutIndexes = sparseIntArray;
        // Indexes start at 1, never 0, because 0 is what SparseIntArray.get returns for a missing
        // layout and getDataBinder reads that as unknown. For example,
        // R.layout.dialog_app_sub_settings maps to 1, which lands in switch group (1 - 1) / 50 =
        // 0.
        sparseIntArray.put(R.layout.dialog_app_sub_settings, 1);
        layoutIndexes.put(R.layout.dialog_change_pin, 2);
        layoutIndexes.put(R.layout.dialog_episode_list, 3);
        layoutIndexes.put(R.layout.dialog_exit, 4);
        layoutIndexes.put(R.layout.dialog_update, 5);
        layoutIndexes.put(R.layout.dialog_vlc_track, 6);
        layoutIndexes.put(R.layout.fragment_add_category, 7);
        layoutIndexes.put(R.layout.fragment_app_settings, 8);
        layoutIndexes.put(R.layout.fragment_brazil_channel_menu, 9);
        layoutIndexes.put(R.layout.fragment_category_menu, 10);
        layoutIndexes.put(R.layout.fragment_channel_menu, 11);
        layoutIndexes.put(R.layout.fragment_code_login, 12);
        layoutIndexes.put(R.layout.fragment_direct_loading, 13);
        layoutIndexes.put(R.layout.fragment_epg, 14);
        layoutIndexes.put(R.layout.fragment_epg_player, 15);
        layoutIndexes.put(R.layout.fragment_epg_xtream, 16);
        layoutIndexes.put(R.layout.fragment_episode, 17);
        layoutIndexes.put(R.layout.fragment_exit_save_dialog, 18);
        layoutIndexes.put(R.layout.fragment_formula_connection_add, 19);
        layoutIndexes.put(R.layout.fragment_formula_xtream_login, 20);
        layoutIndexes.put(R.layout.fragment_header, 21);
        layoutIndexes.put(R.layout.fragment_loading, 22);
        layoutIndexes.put(R.layout.fragment_login, 23);
        layoutIndexes.put(R.layout.fragment_main_menu, 24);
        layoutIndexes.put(R.layout.fragment_menu_style, 25);
        layoutIndexes.put(R.layout.fragment_modern_tv, 26);
        layoutIndexes.put(R.layout.fragment_movie, 27);
        layoutIndexes.put(R.layout.fragment_movie_android_player, 28);
        layoutIndexes.put(R.layout.fragment_movie_category_hide_list, 29);
        layoutIndexes.put(R.layout.fragment_movie_info, 30);
        layoutIndexes.put(R.layout.fragment_movie_player, 31);
        layoutIndexes.put(R.layout.fragment_movie_player_choice, 32);
        layoutIndexes.put(R.layout.fragment_movie_search, 33);
        layoutIndexes.put(R.layout.fragment_movie_vlc_player, 34);
        layoutIndexes.put(R.layout.fragment_pin, 35);
        layoutIndexes.put(R.layout.fragment_portal_choice, 36);
        layoutIndexes.put(R.layout.fragment_season, 37);
        layoutIndexes.put(R.layout.fragment_select_fav_category, 38);
        layoutIndexes.put(R.layout.fragment_series, 39);
        layoutIndexes.put(R.layout.fragment_series_android_player, 40);
        layoutIndexes.put(R.layout.fragment_series_category_hide_list, 41);
        layoutIndexes.put(R.layout.fragment_series_info, 42);
        layoutIndexes.put(R.layout.fragment_series_player, 43);
        layoutIndexes.put(R.layout.fragment_series_search, 44);
        layoutIndexes.put(R.layout.fragment_series_vlc_player, 45);
        layoutIndexes.put(R.layout.fragment_settings, 46);
        layoutIndexes.put(R.layout.fragment_simple_exit_dialog, 47);
        layoutIndexes.put(R.layout.fragment_tv, 48);
        layoutIndexes.put(R.layout.fragment_tv_category_hide_list, 49);
        // Index 50 is the last one in the first switch group, since (50 - 1) / 50 = 0. Index 51 on
        // the next line gives (51 - 1) / 50 = 1, so the boundary between the two outer cases falls
        // here.
        layoutIndexes.put(R.layout.fragment_tv_settings, 50);
        layoutIndexes.put(R.layout.fragment_user_info, 51);
        layoutIndexes.put(R.layout.fragment_web, 52);
        layoutIndexes.put(R.layout.header_channel_list, 53);
        layoutIndexes.put(R.layout.item_app_settings, 54);
        layoutIndexes.put(R.layout.item_category, 55);
        layoutIndexes.put(R.layout.item_channel, 56);
        layoutIndexes.put(R.layout.item_channel_classic, 57);
        layoutIndexes.put(R.layout.item_channel_modern, 58);
        layoutIndexes.put(R.layout.item_edit_category, 59);
        layoutIndexes.put(R.layout.item_epg, 60);
        layoutIndexes.put(R.layout.item_epg_date, 61);
        layoutIndexes.put(R.layout.item_epg_date_xtream, 62);
        layoutIndexes.put(R.layout.item_epg_xtream, 63);
        layoutIndexes.put(R.layout.item_episode, 64);
        layoutIndexes.put(R.layout.item_horizontal_episode, 65);
        layoutIndexes.put(R.layout.item_horizontal_profile, 66);
        layoutIndexes.put(R.layout.item_left_menu, 67);
        layoutIndexes.put(R.layout.item_modern_channel, 68);
        layoutIndexes.put(R.layout.item_movie, 69);
        layoutIndexes.put(R.layout.item_player_choice, 70);
        layoutIndexes.put(R.layout.item_profile, 71);
        layoutIndexes.put(R.layout.item_season, 72);
        layoutIndexes.put(R.layout.item_series, 73);
        layoutIndexes.put(R.layout.item_settings, 74);
        layoutIndexes.put(R.layout.item_stalker_prefix_mac, 75);
        layoutIndexes.put(R.layout.item_stalker_short_epg, 76);
        layoutIndexes.put(R.layout.item_subsettings, 77);
        layoutIndexes.put(R.layout.item_suggested_movie, 78);
        layoutIndexes.put(R.layout.item_test, 79);
        layoutIndexes.put(R.layout.item_xtream_epg, 80);
        layoutIndexes.put(R.layout.layout_infobar, 81);
        layoutIndexes.put(R.layout.layout_infobar_actions, 82);
        layoutIndexes.put(R.layout.layout_infobar_buttons, 83);
        layoutIndexes.put(R.layout.layout_infobar_channel, 84);
        layoutIndexes.put(R.layout.layout_infobar_channel_info, 85);
        layoutIndexes.put(R.layout.layout_infobar_epg_bar, 86);
        layoutIndexes.put(R.layout.layout_infobar_top_menu, 87);
        layoutIndexes.put(R.layout.layout_modern_infobar, 88);
        layoutIndexes.put(R.layout.layout_player_controller, 89);
        layoutIndexes.put(R.layout.layout_player_movie_info, 90);
        layoutIndexes.put(R.layout.layout_series_header, 91);
        layoutIndexes.put(R.layout.layout_short_epg, 92);
        layoutIndexes.put(R.layout.layout_tv_channel, 93);
        layoutIndexes.put(R.layout.layout_vod_header, 94);
        layoutIndexes.put(R.layout.player_android_controller, 95);
        layoutIndexes.put(R.layout.player_controller, 96);
        layoutIndexes.put(R.layout.player_vlc_controller, 97);
        // Index 98 is the highest. A new layout would take 99 and still fall in group 1, since (99
        // - 1) / 50 = 1. Index 101 would give group 2, and the outer switch has no case for that,
        // so the layout would reach the final return null.
        layoutIndexes.put(R.layout.snackbar_channel_operation, 98);
    }

    /**
     * Returns a new list on each call. The list holds the androidx base-adapters mapper and the
     * mapper from the com.jalvavia.player package, and nothing is cached, so each call also
     * creates two new mapper objects.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        // The fully qualified name is needed because this class has the same simple name,
        // DataBinderMapperImpl; an import would clash with it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // This is a third class named DataBinderMapperImpl, in com.jalvavia.player, so it too is
        // written out in full.
        result.add(new com.jalvavia.player.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a view inflated from layoutId, or returns null when layoutId is not
     * one of this mapper's 98 layouts. The view's tag must be present and must equal the tag
     * string of that exact layout. A view from a different layout passed with this layoutId fails
     * the tag comparison and throws, instead of being wrapped in the wrong binding class.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Turns the resource id into the dense index from 1 to 98. For an unknown id,
        // SparseIntArray yields 0.
        int internalId = layoutIndexes.get(layoutId);
        // This check comes before the tag check, so a view from a layout this mapper does not own
        // returns null even if it has no tag.
        if (internalId <= 0) {
            return null;
        }
        // The tag is read as an Object. Each case calls equals on its string literal, so a tag of
        // any other type simply fails to match and leads to the IllegalArgumentException, not a
        // ClassCastException.
        Object tag = view.getTag();
        // A known layout whose root view has no tag cannot be matched to a case, so this throws.
        // Returning null here would look the same as an unknown layout.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are handled in groups of 50
        switch ((internalId - 1) / 50) {
            // Group 0 holds indexes 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. This outer
            // case has no break, but each of its 50 inner cases returns or throws, so control
            // never falls through into group 1.
            case 0:
                switch (internalId) {
                    // Every case follows one pattern. It compares the expected tag literal with
                    // the view's tag. On a match it constructs the binding with the view and then
                    // the component. Otherwise it throws with the received tag in the message. The
                    // literal must equal the LayoutTags key for the same layout.
                    case 1:
                        if ("layout/dialog_app_sub_settings_0".equals(tag)) {
                            // The class built here has an Impl suffix, unlike most in this switch.
                            // The call still passes the same two arguments, view then component,
                            // as every other case.
                            return new DialogAppSubSettingsBindingImpl(view, component);
                        }
                        // The message names the layout and repeats the received tag. That makes it
                        // easy to spot a view inflated from a different layout than the layoutId
                        // passed in.
                        throw new IllegalArgumentException("The tag for dialog_app_sub_settings is invalid. Received: " + tag);
                    case 2:
                        if ("layout/dialog_change_pin_0".equals(tag)) {
                            return new DialogChangePinBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for dialog_change_pin is invalid. Received: " + tag);
                    case 3:
                        if ("layout/dialog_episode_list_0".equals(tag)) {
                            return new DialogEpisodeListBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for dialog_episode_list is invalid. Received: " + tag);
                    case 4:
                        if ("layout/dialog_exit_0".equals(tag)) {
                            return new DialogExitBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
                    case 5:
                        if ("layout/dialog_update_0".equals(tag)) {
                            return new DialogUpdateBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
                    // Index 6 is dialog_vlc_track, and the class built for it is TrackListBinding.
                    // The tag decides the match, not the class name, so renaming the class or the
                    // layout on one side alone leaves the other side unchanged.
                    case 6:
                        if ("layout/dialog_vlc_track_0".equals(tag)) {
                            return new TrackListBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for dialog_vlc_track is invalid. Received: " + tag);
                    case 7:
                        if ("layout/fragment_add_category_0".equals(tag)) {
                            return new AddCategoryBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_add_category is invalid. Received: " + tag);
                    case 8:
                        if ("layout/fragment_app_settings_0".equals(tag)) {
                            return new FragmentAppSettingsBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
                    case 9:
                        if ("layout/fragment_brazil_channel_menu_0".equals(tag)) {
                            return new FragmentBrazilChannelMenuBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_brazil_channel_menu is invalid. Received: " + tag);
                    case 10:
                        if ("layout/fragment_category_menu_0".equals(tag)) {
                            return new FragmentCategoryMenuBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_category_menu is invalid. Received: " + tag);
                    case 11:
                        if ("layout/fragment_channel_menu_0".equals(tag)) {
                            return new FragmentChannelMenuBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_channel_menu is invalid. Received: " + tag);
                    case 12:
                        if ("layout/fragment_code_login_0".equals(tag)) {
                            return new FragmentCodeLoginBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_code_login is invalid. Received: " + tag);
                    case 13:
                        if ("layout/fragment_direct_loading_0".equals(tag)) {
                            return new FragmentDirectLoadingBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_direct_loading is invalid. Received: " + tag);
                    case 14:
                        if ("layout/fragment_epg_0".equals(tag)) {
                            return new FragmentEpgBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_epg is invalid. Received: " + tag);
                    case 15:
                        if ("layout/fragment_epg_player_0".equals(tag)) {
                            return new FragmentEpgPlayerBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_epg_player is invalid. Received: " + tag);
                    case 16:
                        if ("layout/fragment_epg_xtream_0".equals(tag)) {
                            return new FragmentEpgXtreamBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_epg_xtream is invalid. Received: " + tag);
                    case 17:
                        if ("layout/fragment_episode_0".equals(tag)) {
                            return new FragmentEpisodeBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_episode is invalid. Received: " + tag);
                    case 18:
                        if ("layout/fragment_exit_save_dialog_0".equals(tag)) {
                            return new FragmentExitSaveDialogBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_exit_save_dialog is invalid. Received: " + tag);
                    case 19:
                        if ("layout/fragment_formula_connection_add_0".equals(tag)) {
                            return new FragmentFormulaConnectionAddBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_formula_connection_add is invalid. Received: " + tag);
                    case 20:
                        // Index 20, fragment_formula_xtream_login, is wrapped by
                        // XtreamConnectionBinding. As with index 6, the class name does not follow
                        // the layout name.
                        if ("layout/fragment_formula_xtream_login_0".equals(tag)) {
                            return new XtreamConnectionBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_formula_xtream_login is invalid. Received: " + tag);
                    case 21:
                        if ("layout/fragment_header_0".equals(tag)) {
                            return new FragmentHeaderBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_header is invalid. Received: " + tag);
                    case 22:
                        if ("layout/fragment_loading_0".equals(tag)) {
                            return new FragmentLoadingBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
                    case 23:
                        if ("layout/fragment_login_0".equals(tag)) {
                            return new FragmentLoginBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                    case 24:
                        if ("layout/fragment_main_menu_0".equals(tag)) {
                            return new FragmentMainMenuBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
                    case 25:
                        if ("layout/fragment_menu_style_0".equals(tag)) {
                            return new FragmentMenuStyleBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_menu_style is invalid. Received: " + tag);
                    case 26:
                        if ("layout/fragment_modern_tv_0".equals(tag)) {
                            return new FragmentModernTvBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_modern_tv is invalid. Received: " + tag);
                    case 27:
                        if ("layout/fragment_movie_0".equals(tag)) {
                            return new FragmentMovieBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_movie is invalid. Received: " + tag);
                    case 28:
                        if ("layout/fragment_movie_android_player_0".equals(tag)) {
                            return new FragmentMovieAndroidPlayerBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_movie_android_player is invalid. Received: " + tag);
                    case 29:
                        if ("layout/fragment_movie_category_hide_list_0".equals(tag)) {
                            return new FragmentMovieCategoryHideListBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_movie_category_hide_list is invalid. Received: " + tag);
                    case 30:
                        if ("layout/fragment_movie_info_0".equals(tag)) {
                            return new FragmentMovieInfoBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_movie_info is invalid. Received: " + tag);
                    case 31:
                        if ("layout/fragment_movie_player_0".equals(tag)) {
                            return new FragmentMoviePlayerBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_movie_player is invalid. Received: " + tag);
                    // Index 32 is fragment_movie_player_choice. The class built is
                    // PlayerListBinding, while index 70, item_player_choice, gets
                    // ItemPlayerChoiceBinding.
                    case 32:
                        if ("layout/fragment_movie_player_choice_0".equals(tag)) {
                            return new PlayerListBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_movie_player_choice is invalid. Received: " + tag);
                    case 33:
                        if ("layout/fragment_movie_search_0".equals(tag)) {
                            return new FragmentMovieSearchBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_movie_search is invalid. Received: " + tag);
                    case 34:
                        if ("layout/fragment_movie_vlc_player_0".equals(tag)) {
                            return new FragmentMovieVlcPlayerBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_movie_vlc_player is invalid. Received: " + tag);
                    case 35:
                        if ("layout/fragment_pin_0".equals(tag)) {
                            return new FragmentPinBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
                    case 36:
                        if ("layout/fragment_portal_choice_0".equals(tag)) {
                            return new FragmentPortalChoiceBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_portal_choice is invalid. Received: " + tag);
                    case 37:
                        if ("layout/fragment_season_0".equals(tag)) {
                            return new FragmentSeasonBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_season is invalid. Received: " + tag);
                    case 38:
                        if ("layout/fragment_select_fav_category_0".equals(tag)) {
                            return new FragmentSelectFavCategoryBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_select_fav_category is invalid. Received: " + tag);
                    case 39:
                        if ("layout/fragment_series_0".equals(tag)) {
                            return new FragmentSeriesBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_series is invalid. Received: " + tag);
                    case 40:
                        if ("layout/fragment_series_android_player_0".equals(tag)) {
                            return new FragmentSeriesAndroidPlayerBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_series_android_player is invalid. Received: " + tag);
                    case 41:
                        if ("layout/fragment_series_category_hide_list_0".equals(tag)) {
                            return new FragmentSeriesCategoryHideListBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_series_category_hide_list is invalid. Received: " + tag);
                    case 42:
                        if ("layout/fragment_series_info_0".equals(tag)) {
                            return new FragmentSeriesInfoBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_series_info is invalid. Received: " + tag);
                    case 43:
                        if ("layout/fragment_series_player_0".equals(tag)) {
                            return new FragmentSeriesPlayerBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_series_player is invalid. Received: " + tag);
                    case 44:
                        if ("layout/fragment_series_search_0".equals(tag)) {
                            return new FragmentSeriesSearchBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_series_search is invalid. Received: " + tag);
                    // Index 45 is fragment_series_vlc_player and builds PlayerVlcLoadingBinding,
                    // whereas index 34, fragment_movie_vlc_player, builds
                    // FragmentMovieVlcPlayerBinding. The two player layouts are not handled
                    // symmetrically by class name.
                    case 45:
                        if ("layout/fragment_series_vlc_player_0".equals(tag)) {
                            return new PlayerVlcLoadingBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_series_vlc_player is invalid. Received: " + tag);
                    case 46:
                        if ("layout/fragment_settings_0".equals(tag)) {
                            return new FragmentSettingsBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                    case 47:
                        if ("layout/fragment_simple_exit_dialog_0".equals(tag)) {
                            return new FragmentSimpleExitDialogBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_simple_exit_dialog is invalid. Received: " + tag);
                    case 48:
                        if ("layout/fragment_tv_0".equals(tag)) {
                            return new FragmentTvBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
                    case 49:
                        if ("layout/fragment_tv_category_hide_list_0".equals(tag)) {
                            return new FragmentTvCategoryHideListBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_tv_category_hide_list is invalid. Received: " + tag);
                    // Index 50 is the last case in group 0. The next index, 51, is handled under
                    // outer case 1.
                    case 50:
                        if ("layout/fragment_tv_settings_0".equals(tag)) {
                            return new FragmentTvSettingsBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_tv_settings is invalid. Received: " + tag);
                }
            // Group 1 holds indexes 51 to 100 by the division above, and 51 to 98 are used: (51 -
            // 1) / 50 = 1 and (98 - 1) / 50 = 1. As in group 0, each inner case returns or throws.
            case 1:
                switch (internalId) {
                    case 51:
                        if ("layout/fragment_user_info_0".equals(tag)) {
                            return new FragmentUserInfoBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
                    case 52:
                        if ("layout/fragment_web_0".equals(tag)) {
                            return new FragmentWebBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
                    case 53:
                        if ("layout/header_channel_list_0".equals(tag)) {
                            return new HeaderChannelListBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for header_channel_list is invalid. Received: " + tag);
                    case 54:
                        if ("layout/item_app_settings_0".equals(tag)) {
                            return new ItemAppSettingsBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_app_settings is invalid. Received: " + tag);
                    case 55:
                        if ("layout/item_category_0".equals(tag)) {
                            return new ItemCategoryBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                    case 56:
                        if ("layout/item_channel_0".equals(tag)) {
                            return new ItemChannelBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
                    case 57:
                        if ("layout/item_channel_classic_0".equals(tag)) {
                            return new ItemChannelClassicBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_channel_classic is invalid. Received: " + tag);
                    // Index 58 is item_channel_modern, and the class built is DvrLockBinding. It
                    // must not be confused with index 68, item_modern_channel, which builds
                    // ItemModernChannelBinding.
                    case 58:
                        if ("layout/item_channel_modern_0".equals(tag)) {
                            return new DvrLockBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_channel_modern is invalid. Received: " + tag);
                    case 59:
                        if ("layout/item_edit_category_0".equals(tag)) {
                            return new ItemEditCategoryBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_edit_category is invalid. Received: " + tag);
                    case 60:
                        if ("layout/item_epg_0".equals(tag)) {
                            return new ItemEpgBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_epg is invalid. Received: " + tag);
                    case 61:
                        if ("layout/item_epg_date_0".equals(tag)) {
                            return new ItemEpgDateBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_epg_date is invalid. Received: " + tag);
                    case 62:
                        if ("layout/item_epg_date_xtream_0".equals(tag)) {
                            return new ItemEpgDateXtreamBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_epg_date_xtream is invalid. Received: " + tag);
                    case 63:
                        if ("layout/item_epg_xtream_0".equals(tag)) {
                            return new ItemEpgXtreamBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_epg_xtream is invalid. Received: " + tag);
                    case 64:
                        if ("layout/item_episode_0".equals(tag)) {
                            return new ItemEpisodeBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
                    case 65:
                        if ("layout/item_horizontal_episode_0".equals(tag)) {
                            return new ItemHorizontalEpisodeBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_horizontal_episode is invalid. Received: " + tag);
                    case 66:
                        if ("layout/item_horizontal_profile_0".equals(tag)) {
                            return new ItemHorizontalProfileBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_horizontal_profile is invalid. Received: " + tag);
                    case 67:
                        if ("layout/item_left_menu_0".equals(tag)) {
                            return new ItemLeftMenuBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_left_menu is invalid. Received: " + tag);
                    // Index 68 is item_modern_channel, the layout whose name reverses the word
                    // order of index 58's item_channel_modern. The two have separate tags and
                    // separate classes.
                    case 68:
                        if ("layout/item_modern_channel_0".equals(tag)) {
                            return new ItemModernChannelBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_modern_channel is invalid. Received: " + tag);
                    case 69:
                        if ("layout/item_movie_0".equals(tag)) {
                            return new ItemMovieBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_movie is invalid. Received: " + tag);
                    case 70:
                        if ("layout/item_player_choice_0".equals(tag)) {
                            return new ItemPlayerChoiceBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_player_choice is invalid. Received: " + tag);
                    // Index 71 is item_profile and builds ProfileItemBinding. It is distinct from
                    // index 66, item_horizontal_profile, which builds
                    // ItemHorizontalProfileBinding.
                    case 71:
                        if ("layout/item_profile_0".equals(tag)) {
                            return new ProfileItemBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
                    case 72:
                        if ("layout/item_season_0".equals(tag)) {
                            return new ItemSeasonBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
                    case 73:
                        if ("layout/item_series_0".equals(tag)) {
                            return new ItemSeriesBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_series is invalid. Received: " + tag);
                    case 74:
                        if ("layout/item_settings_0".equals(tag)) {
                            return new ItemSettingsBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
                    case 75:
                        if ("layout/item_stalker_prefix_mac_0".equals(tag)) {
                            return new ItemStalkerPrefixMacBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_stalker_prefix_mac is invalid. Received: " + tag);
                    case 76:
                        if ("layout/item_stalker_short_epg_0".equals(tag)) {
                            return new ItemStalkerShortEpgBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_stalker_short_epg is invalid. Received: " + tag);
                    case 77:
                        if ("layout/item_subsettings_0".equals(tag)) {
                            return new ItemSubsettingsBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_subsettings is invalid. Received: " + tag);
                    case 78:
                        if ("layout/item_suggested_movie_0".equals(tag)) {
                            return new ItemSuggestedMovieBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_suggested_movie is invalid. Received: " + tag);
                    case 79:
                        if ("layout/item_test_0".equals(tag)) {
                            return new ItemTestBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
                    case 80:
                        if ("layout/item_xtream_epg_0".equals(tag)) {
                            return new ItemXtreamEpgBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for item_xtream_epg is invalid. Received: " + tag);
                    // Index 81 is the plain layout_infobar and builds ChannelActionsBinding.
                    // Indexes 82 to 87 are the layout_infobar_* layouts, each with its own tag.
                    case 81:
                        if ("layout/layout_infobar_0".equals(tag)) {
                            return new ChannelActionsBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for layout_infobar is invalid. Received: " + tag);
                    case 82:
                        if ("layout/layout_infobar_actions_0".equals(tag)) {
                            return new LayoutInfobarActionsBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for layout_infobar_actions is invalid. Received: " + tag);
                    // Index 83 is layout_infobar_buttons and builds CategoryButtonsBinding; the
                    // class name again does not follow the layout name.
                    case 83:
                        if ("layout/layout_infobar_buttons_0".equals(tag)) {
                            return new CategoryButtonsBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for layout_infobar_buttons is invalid. Received: " + tag);
                    case 84:
                        if ("layout/layout_infobar_channel_0".equals(tag)) {
                            return new LayoutInfobarChannelBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for layout_infobar_channel is invalid. Received: " + tag);
                    case 85:
                        if ("layout/layout_infobar_channel_info_0".equals(tag)) {
                            return new LayoutInfobarChannelInfoBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for layout_infobar_channel_info is invalid. Received: " + tag);
                    case 86:
                        if ("layout/layout_infobar_epg_bar_0".equals(tag)) {
                            return new LayoutInfobarEpgBarBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for layout_infobar_epg_bar is invalid. Received: " + tag);
                    case 87:
                        if ("layout/layout_infobar_top_menu_0".equals(tag)) {
                            return new LayoutInfobarTopMenuBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for layout_infobar_top_menu is invalid. Received: " + tag);
                    case 88:
                        if ("layout/layout_modern_infobar_0".equals(tag)) {
                            return new LayoutModernInfobarBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for layout_modern_infobar is invalid. Received: " + tag);
                    case 89:
                        if ("layout/layout_player_controller_0".equals(tag)) {
                            return new LayoutPlayerControllerBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for layout_player_controller is invalid. Received: " + tag);
                    case 90:
                        if ("layout/layout_player_movie_info_0".equals(tag)) {
                            return new LayoutPlayerMovieInfoBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for layout_player_movie_info is invalid. Received: " + tag);
                    case 91:
                        if ("layout/layout_series_header_0".equals(tag)) {
                            return new LayoutSeriesHeaderBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for layout_series_header is invalid. Received: " + tag);
                    case 92:
                        if ("layout/layout_short_epg_0".equals(tag)) {
                            return new LayoutShortEpgBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for layout_short_epg is invalid. Received: " + tag);
                    case 93:
                        if ("layout/layout_tv_channel_0".equals(tag)) {
                            return new LayoutTvChannelBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for layout_tv_channel is invalid. Received: " + tag);
                    case 94:
                        if ("layout/layout_vod_header_0".equals(tag)) {
                            return new LayoutVodHeaderBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for layout_vod_header is invalid. Received: " + tag);
                    // Index 95 is player_android_controller and builds
                    // MoviePlayerControllerBinding. Indexes 89 (layout_player_controller) and 96
                    // (player_controller) are different layouts with their own classes.
                    case 95:
                        if ("layout/player_android_controller_0".equals(tag)) {
                            return new MoviePlayerControllerBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for player_android_controller is invalid. Received: " + tag);
                    // Index 96 is player_controller and builds PlayerControlsBindingImpl, one of
                    // the Impl classes in this switch.
                    case 96:
                        if ("layout/player_controller_0".equals(tag)) {
                            return new PlayerControlsBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for player_controller is invalid. Received: " + tag);
                    case 97:
                        if ("layout/player_vlc_controller_0".equals(tag)) {
                            return new PlayerVlcControllerBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for player_vlc_controller is invalid. Received: " + tag);
                    // Index 98 is the last case and the highest value stored in layoutIndexes.
                    case 98:
                        if ("layout/snackbar_channel_operation_0".equals(tag)) {
                            return new SnackbarChannelOperationBinding(view, component);
                        }
                        throw new IllegalArgumentException("The tag for snackbar_channel_operation is invalid. Received: " + tag);
                }
        }
        // Every index stored in layoutIndexes lies between 1 and 98, and each has a case that
        // returns or throws. This line is therefore reached only if an index is added to
        // layoutIndexes without a matching case, or falls in a group the outer switch lacks.
        return null;
    }

    /**
     * Takes a layout given as several root views. It returns null when the array is empty, when
     * layoutId has no index here, or when the first view has a tag. It throws only when the layout
     * is known and the first view's tag is null. Every path returns null or throws, and only
     * views[0] is inspected.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions are tested left to right. The length check comes first, so views[0] is
        // never read on an empty array. A null views array itself throws NullPointerException at
        // that length check.
        if (views.length == 0 || layoutIndexes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // This is reached only for a known layout whose first root view has no tag, the same rule
        // the single-view overload applies.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Looks up a layout id from a root-view tag. It returns 0 for a null or unknown tag. Android
     * resource ids are never 0, so 0 cannot be mistaken for a real layout, and passing it to
     * getDataBinder yields null because layoutIndexes has no key 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // The null test runs first, so a null tag returns 0 without a map lookup. tmpVal is
        // assigned inside the condition, so one lookup serves both the miss test and the result.
        // Example: "layout/item_movie_0" gives R.layout.item_movie, while "layout/item_movie"
        // without the suffix misses and gives 0.
        if (tag == null || (tmpVal = LayoutTags.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        // Unboxes the Integer found above. It cannot be null here, because a miss has already
        // returned 0.
        return tmpVal.intValue();
    }

    /**
     * Returns the variable name for an id from VariableNames; for example, 24 gives "movie" and 0
     * gives "_all". Ids outside 0 to 45 return null rather than throwing, so a caller has to be
     * ready for null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The first call to this method is what loads VariableNames and runs its static block, so
        // the array is full before this get is evaluated.
        return VariableNames.array.get(localId);
    }
}
