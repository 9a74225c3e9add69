/*
 * Maps layout resource ids and layout tag strings to binding objects for the app's layouts, and
 * maps numeric binding variable ids back to their names. A caller holding only a view tag first
 * calls getLayoutId to turn it into an R.layout id. It then passes that id, with the inflated root
 * View, to getDataBinder, which hands the view to the matching binding class's static factory.
 * Both lookups report an unknown input with a sentinel rather than an exception: 0 for tags and
 * null for bindings. The class has no instance fields, so one instance can answer any sequence of
 * calls in any order.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only classes in android.databinding can reach it. Every lookup is a switch
 * or an array read over fixed data, so repeated calls with the same arguments always take the same
 * branch.
 */
class DataBinderMapper {
    /**
     * Declared static final with a constant initializer, this is a compile-time constant. Classes
     * that read it have the value 15 inlined when they are compiled, so changing it only takes
     * effect in those readers once they are recompiled.
     */
    final static int TARGET_MIN_SDK = 15;
    /**
     * Takes no arguments and sets nothing, because there is no instance state to initialize.
     */
    public DataBinderMapper() {
    }

    /**
     * Chooses a binding by the integer layout id alone and never inspects the view, so the caller
     * must pass a view that was actually inflated from that layout. Each matched case returns the
     * factory's result directly. An id with no case, such as the 0 from a failed getLayoutId
     * lookup, falls out of the switch and yields null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The case labels are R.layout constants, which Java requires to be compile-time constants
        // with no duplicate values, so two layouts sharing an id would fail to compile rather than
        // shadow each other. The cases are listed alphabetically by layout name, but their order
        // has no effect on which one matches.
        switch(layoutId) {
                // Worked example: a root view inflated from activity_main, passed with that
                // layout's id, goes to ActivityMainBinding.bind(view, bindingComponent), and that
                // object is returned as is. bindingComponent is forwarded exactly as received,
                // with no check in this method.
                case com.tortenex.collegeinfo.R.layout.activity_main:
                    return com.tortenex.collegeinfo.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.activity_welcome:
                    return com.tortenex.collegeinfo.databinding.ActivityWelcomeBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.crop_image_activity:
                    return com.tortenex.collegeinfo.databinding.CropImageActivityBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.edit_activity:
                    return com.tortenex.collegeinfo.databinding.EditActivityBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.frag_common_title:
                    return com.tortenex.collegeinfo.databinding.FragCommonTitleBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_about_us:
                    return com.tortenex.collegeinfo.databinding.FragmentAboutUsBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_adv:
                    return com.tortenex.collegeinfo.databinding.FragmentAdvBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_adv_detail:
                    return com.tortenex.collegeinfo.databinding.FragmentAdvDetailBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_bottom_player:
                    return com.tortenex.collegeinfo.databinding.FragmentBottomPlayerBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_classification:
                    return com.tortenex.collegeinfo.databinding.FragmentClassificationBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_classification_sub:
                    return com.tortenex.collegeinfo.databinding.FragmentClassificationSubBinding.bind(view, bindingComponent);
                // Binding class names do not always follow the layout name:
                // fragment_college_detail binds through CollegeDetailBinding. To find the class
                // for a layout, go by this table rather than by the layout's file name.
                case com.tortenex.collegeinfo.R.layout.fragment_college_detail:
                    return com.tortenex.collegeinfo.databinding.CollegeDetailBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_college_info:
                    return com.tortenex.collegeinfo.databinding.CollegeInfoBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_college_institutes:
                    return com.tortenex.collegeinfo.databinding.CollegeInstitutesBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_comment_list:
                    return com.tortenex.collegeinfo.databinding.CommentListBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_company_detail:
                    return com.tortenex.collegeinfo.databinding.CompanyDetailBinding.bind(view, bindingComponent);
                // Six consecutive cases, from fragment_company_info through
                // fragment_institute_major_list, call bindView instead of bind on their binding
                // classes. The method name in each case must match what that class declares, so
                // renaming either side means updating the other.
                case com.tortenex.collegeinfo.R.layout.fragment_company_info:
                    return com.tortenex.collegeinfo.databinding.CompanyInfoBinding.bindView(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_feedback:
                    return com.tortenex.collegeinfo.databinding.FeedbackBinding.bindView(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_hotspot:
                    return com.tortenex.collegeinfo.databinding.HotspotBinding.bindView(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_image_verify_code_dialog:
                    return com.tortenex.collegeinfo.databinding.ImageVerifyCodeDialogBinding.bindView(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_institute_info:
                    return com.tortenex.collegeinfo.databinding.InstituteInfoBinding.bindView(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_institute_major_list:
                    return com.tortenex.collegeinfo.databinding.FragmentInstituteMajorListBinding.bindView(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_institute_scrollable:
                    return com.tortenex.collegeinfo.databinding.FragmentInstituteScrollableBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_job:
                    return com.tortenex.collegeinfo.databinding.FragmentJobBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_job_detail:
                    return com.tortenex.collegeinfo.databinding.FragmentJobDetailBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_login:
                    return com.tortenex.collegeinfo.databinding.FragmentLoginBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_major_list2:
                    return com.tortenex.collegeinfo.databinding.FragmentMajorList2Binding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_me:
                    return com.tortenex.collegeinfo.databinding.FragmentMeBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_modify_password:
                    return com.tortenex.collegeinfo.databinding.FragmentModifyPasswordBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_msg:
                    return com.tortenex.collegeinfo.databinding.FragmentMsgBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_my_coin:
                    return com.tortenex.collegeinfo.databinding.FragmentMyCoinBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_not_free:
                    return com.tortenex.collegeinfo.databinding.FragmentNotFreeBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_pay_dialog:
                    return com.tortenex.collegeinfo.databinding.FragmentPayDialogBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_pay_result:
                    return com.tortenex.collegeinfo.databinding.FragmentPayResultBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_playlist_popup:
                    return com.tortenex.collegeinfo.databinding.PlaylistPopupBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_register:
                    return com.tortenex.collegeinfo.databinding.RegisterBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_reset_password:
                    return com.tortenex.collegeinfo.databinding.ResetPasswordBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_search:
                    return com.tortenex.collegeinfo.databinding.SearchBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_setting:
                    return com.tortenex.collegeinfo.databinding.SettingBinding.bind(view, bindingComponent);
                // fragment_single_recycler and its variant without a toolbar are separate layouts
                // with separate binding classes. A view from one passed with the other's id would
                // be handed to the wrong factory, because nothing here checks that the view and
                // the id belong together.
                case com.tortenex.collegeinfo.R.layout.fragment_single_recycler:
                    return com.tortenex.collegeinfo.databinding.FragSingleRecyclerBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_single_recycler_without_toolbar:
                    return com.tortenex.collegeinfo.databinding.FragSingleRecyclerWithoutToolbarBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.fragment_user_info:
                    return com.tortenex.collegeinfo.databinding.FragUserInfoBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.img_file_list_activity:
                    return com.tortenex.collegeinfo.databinding.ImgFileListActivityBinding.bind(view, bindingComponent);
                // From here on, item layouts are dispatched in exactly the same way as screen
                // layouts. The method does not distinguish list rows from activities or fragments,
                // so the caller decides where the returned binding is used.
                case com.tortenex.collegeinfo.R.layout.item_adv_list:
                    return com.tortenex.collegeinfo.databinding.ItemAdvListBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_classify_college:
                    return com.tortenex.collegeinfo.databinding.ItemClassifyCollegeBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_college_detail_img:
                    return com.tortenex.collegeinfo.databinding.ItemCollegeDetailImgBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_college_detail_tag:
                    return com.tortenex.collegeinfo.databinding.ItemCollegeDetailTagBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_college_institute_frag:
                    return com.tortenex.collegeinfo.databinding.ItemCollegeInstituteFragBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_college_list_frag:
                    return com.tortenex.collegeinfo.databinding.ItemCollegeListFragBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_college_list_frag2:
                    return com.tortenex.collegeinfo.databinding.ItemCollegeListFrag2Binding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_college_list_item2_tag:
                    return com.tortenex.collegeinfo.databinding.ItemCollegeListItem2TagBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_college_list_item_tag:
                    return com.tortenex.collegeinfo.databinding.ItemCollegeListItemTagBinding.bind(view, bindingComponent);
                // item_comment_list_fragment binds through CommentItem, and the two hotspot item
                // layouts below bind through classes named as view holders. Whatever their names,
                // each factory result must be assignable to ViewDataBinding, so every case gives
                // the caller the same return type.
                case com.tortenex.collegeinfo.R.layout.item_comment_list_fragment:
                    return com.tortenex.collegeinfo.databinding.CommentItem.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_company_job_list:
                    return com.tortenex.collegeinfo.databinding.CompanyJobItemBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_hotspot_college:
                    return com.tortenex.collegeinfo.databinding.HotCollegeViewHolder.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_hotspot_not_free:
                    return com.tortenex.collegeinfo.databinding.HotNotFreeViewHolder.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_institute_info_comment:
                    return com.tortenex.collegeinfo.databinding.InstituteInfoCommentBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_institute_major_list:
                    return com.tortenex.collegeinfo.databinding.InstituteMajorListBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_job_list:
                    return com.tortenex.collegeinfo.databinding.JobListBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_major_list_frag:
                    return com.tortenex.collegeinfo.databinding.MajorListFragBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_me_frag:
                    return com.tortenex.collegeinfo.databinding.ItemMeFragBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_msg_received:
                    return com.tortenex.collegeinfo.databinding.ItemMsgReceivedBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_msg_sent:
                    return com.tortenex.collegeinfo.databinding.ItemMsgSentBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_my_buy:
                    return com.tortenex.collegeinfo.databinding.MyBuyItemBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_my_coin_bought_unit:
                    return com.tortenex.collegeinfo.databinding.CoinBoughtUnitItemBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_not_free_list:
                    return com.tortenex.collegeinfo.databinding.NotFreeListItemBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_playlist:
                    return com.tortenex.collegeinfo.databinding.PlaylistItemBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_search_college:
                    return com.tortenex.collegeinfo.databinding.ItemSearchCollegeBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_second_class_major:
                    return com.tortenex.collegeinfo.databinding.ItemSecondClassMajorBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.item_third_class_major:
                    return com.tortenex.collegeinfo.databinding.ItemThirdClassMajorBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.photo_gallery:
                    return com.tortenex.collegeinfo.databinding.PhotoGalleryBinding.bind(view, bindingComponent);
                case com.tortenex.collegeinfo.R.layout.play_music_fragment:
                    return com.tortenex.collegeinfo.databinding.PlayMusicFragmentBinding.bind(view, bindingComponent);
                // This is the last case of the switch. A new layout becomes reachable through this
                // method only once a case for its id is added here.
                case com.tortenex.collegeinfo.R.layout.popup_input:
                    return com.tortenex.collegeinfo.databinding.PopupInputBinding.bind(view, bindingComponent);
        }
        // Reached for any id not listed above, including 0 and negative values, so callers must
        // treat null as meaning no binding is known for that layout. For example, getDataBinder(c,
        // v, 0) returns null without using v.
        return null;
    }

    /**
     * Overload that takes several root views. It returns null for every input, so no layout id
     * produces a binding through this path.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    /**
     * Turns a view tag into a layout id by an exact, case-sensitive match against 73 fixed keys,
     * each of the form layout/<layout name>_0. That is the same count as the cases in the
     * view-based getDataBinder. A tag that matches no key returns 0, including one that differs
     * only in its trailing number or in letter case, and getDataBinder in turn maps 0 to null.
     */
    int getLayoutId(String tag) {
        // A Java switch on a null String throws NullPointerException, so null is screened out
        // first and reported with the same 0 used for unknown tags.
        if (tag == null) {
            return 0;
        }
        // Matching uses String.equals, so the order of the cases does not matter. Unlike the
        // alphabetical id switch above, these keys are unsorted, so locate a layout by searching
        // for its name rather than by its position.
        switch(tag) {
            // Worked example: the tag "layout/fragment_job_detail_0" returns
            // R.layout.fragment_job_detail, and passing that id to getDataBinder selects
            // FragmentJobDetailBinding. The tag "layout/fragment_job_detail" without the suffix
            // matches nothing and returns 0.
            case "layout/fragment_job_detail_0":
                return com.tortenex.collegeinfo.R.layout.fragment_job_detail;
            case "layout/fragment_single_recycler_0":
                return com.tortenex.collegeinfo.R.layout.fragment_single_recycler;
            case "layout/item_adv_list_0":
                return com.tortenex.collegeinfo.R.layout.item_adv_list;
            case "layout/fragment_company_detail_0":
                return com.tortenex.collegeinfo.R.layout.fragment_company_detail;
            case "layout/item_hotspot_college_0":
                return com.tortenex.collegeinfo.R.layout.item_hotspot_college;
            case "layout/item_college_institute_frag_0":
                return com.tortenex.collegeinfo.R.layout.item_college_institute_frag;
            case "layout/fragment_college_info_0":
                return com.tortenex.collegeinfo.R.layout.fragment_college_info;
            case "layout/fragment_about_us_0":
                return com.tortenex.collegeinfo.R.layout.fragment_about_us;
            case "layout/item_college_list_item_tag_0":
                return com.tortenex.collegeinfo.R.layout.item_college_list_item_tag;
            case "layout/fragment_college_institutes_0":
                return com.tortenex.collegeinfo.R.layout.fragment_college_institutes;
            case "layout/fragment_me_0":
                return com.tortenex.collegeinfo.R.layout.fragment_me;
            case "layout/fragment_search_0":
                return com.tortenex.collegeinfo.R.layout.fragment_search;
            case "layout/item_major_list_frag_0":
                return com.tortenex.collegeinfo.R.layout.item_major_list_frag;
            case "layout/item_second_class_major_0":
                return com.tortenex.collegeinfo.R.layout.item_second_class_major;
            case "layout/item_classify_college_0":
                return com.tortenex.collegeinfo.R.layout.item_classify_college;
            case "layout/item_msg_sent_0":
                return com.tortenex.collegeinfo.R.layout.item_msg_sent;
            case "layout/item_institute_major_list_0":
                return com.tortenex.collegeinfo.R.layout.item_institute_major_list;
            case "layout/fragment_institute_info_0":
                return com.tortenex.collegeinfo.R.layout.fragment_institute_info;
            case "layout/edit_activity_0":
                return com.tortenex.collegeinfo.R.layout.edit_activity;
            case "layout/fragment_hotspot_0":
                return com.tortenex.collegeinfo.R.layout.fragment_hotspot;
            case "layout/item_college_list_frag2_0":
                return com.tortenex.collegeinfo.R.layout.item_college_list_frag2;
            case "layout/fragment_reset_password_0":
                return com.tortenex.collegeinfo.R.layout.fragment_reset_password;
            case "layout/fragment_login_0":
                return com.tortenex.collegeinfo.R.layout.fragment_login;
            case "layout/fragment_classification_0":
                return com.tortenex.collegeinfo.R.layout.fragment_classification;
            case "layout/item_my_buy_0":
                return com.tortenex.collegeinfo.R.layout.item_my_buy;
            case "layout/item_my_coin_bought_unit_0":
                return com.tortenex.collegeinfo.R.layout.item_my_coin_bought_unit;
            case "layout/item_company_job_list_0":
                return com.tortenex.collegeinfo.R.layout.item_company_job_list;
            case "layout/fragment_register_0":
                return com.tortenex.collegeinfo.R.layout.fragment_register;
            case "layout/fragment_playlist_popup_0":
                return com.tortenex.collegeinfo.R.layout.fragment_playlist_popup;
            case "layout/item_comment_list_fragment_0":
                return com.tortenex.collegeinfo.R.layout.item_comment_list_fragment;
            case "layout/fragment_adv_0":
                return com.tortenex.collegeinfo.R.layout.fragment_adv;
            case "layout/fragment_job_0":
                return com.tortenex.collegeinfo.R.layout.fragment_job;
            case "layout/fragment_msg_0":
                return com.tortenex.collegeinfo.R.layout.fragment_msg;
            case "layout/fragment_college_detail_0":
                return com.tortenex.collegeinfo.R.layout.fragment_college_detail;
            case "layout/fragment_not_free_0":
                return com.tortenex.collegeinfo.R.layout.fragment_not_free;
            case "layout/fragment_adv_detail_0":
                return com.tortenex.collegeinfo.R.layout.fragment_adv_detail;
            case "layout/item_college_list_frag_0":
                return com.tortenex.collegeinfo.R.layout.item_college_list_frag;
            case "layout/item_hotspot_not_free_0":
                return com.tortenex.collegeinfo.R.layout.item_hotspot_not_free;
            case "layout/fragment_user_info_0":
                return com.tortenex.collegeinfo.R.layout.fragment_user_info;
            case "layout/item_search_college_0":
                return com.tortenex.collegeinfo.R.layout.item_search_college;
            case "layout/item_college_list_item2_tag_0":
                return com.tortenex.collegeinfo.R.layout.item_college_list_item2_tag;
            case "layout/fragment_setting_0":
                return com.tortenex.collegeinfo.R.layout.fragment_setting;
            case "layout/fragment_institute_major_list_0":
                return com.tortenex.collegeinfo.R.layout.fragment_institute_major_list;
            case "layout/item_not_free_list_0":
                return com.tortenex.collegeinfo.R.layout.item_not_free_list;
            case "layout/fragment_classification_sub_0":
                return com.tortenex.collegeinfo.R.layout.fragment_classification_sub;
            case "layout/img_file_list_activity_0":
                return com.tortenex.collegeinfo.R.layout.img_file_list_activity;
            case "layout/activity_main_0":
                return com.tortenex.collegeinfo.R.layout.activity_main;
            case "layout/popup_input_0":
                return com.tortenex.collegeinfo.R.layout.popup_input;
            case "layout/fragment_major_list2_0":
                return com.tortenex.collegeinfo.R.layout.fragment_major_list2;
            // Each key holds the full layout name plus the suffix. So
            // "layout/fragment_single_recycler_0" and this key are distinct strings and never
            // collide, even though they share a prefix.
            case "layout/fragment_single_recycler_without_toolbar_0":
                return com.tortenex.collegeinfo.R.layout.fragment_single_recycler_without_toolbar;
            case "layout/fragment_pay_result_0":
                return com.tortenex.collegeinfo.R.layout.fragment_pay_result;
            case "layout/item_third_class_major_0":
                return com.tortenex.collegeinfo.R.layout.item_third_class_major;
            case "layout/item_institute_info_comment_0":
                return com.tortenex.collegeinfo.R.layout.item_institute_info_comment;
            case "layout/fragment_institute_scrollable_0":
                return com.tortenex.collegeinfo.R.layout.fragment_institute_scrollable;
            case "layout/fragment_pay_dialog_0":
                return com.tortenex.collegeinfo.R.layout.fragment_pay_dialog;
            case "layout/crop_image_activity_0":
                return com.tortenex.collegeinfo.R.layout.crop_image_activity;
            case "layout/item_msg_received_0":
                return com.tortenex.collegeinfo.R.layout.item_msg_received;
            case "layout/fragment_bottom_player_0":
                return com.tortenex.collegeinfo.R.layout.fragment_bottom_player;
            case "layout/activity_welcome_0":
                return com.tortenex.collegeinfo.R.layout.activity_welcome;
            case "layout/fragment_my_coin_0":
                return com.tortenex.collegeinfo.R.layout.fragment_my_coin;
            case "layout/photo_gallery_0":
                return com.tortenex.collegeinfo.R.layout.photo_gallery;
            case "layout/item_college_detail_img_0":
                return com.tortenex.collegeinfo.R.layout.item_college_detail_img;
            case "layout/item_college_detail_tag_0":
                return com.tortenex.collegeinfo.R.layout.item_college_detail_tag;
            case "layout/fragment_company_info_0":
                return com.tortenex.collegeinfo.R.layout.fragment_company_info;
            case "layout/frag_common_title_0":
                return com.tortenex.collegeinfo.R.layout.frag_common_title;
            case "layout/item_me_frag_0":
                return com.tortenex.collegeinfo.R.layout.item_me_frag;
            case "layout/fragment_image_verify_code_dialog_0":
                return com.tortenex.collegeinfo.R.layout.fragment_image_verify_code_dialog;
            case "layout/item_playlist_0":
                return com.tortenex.collegeinfo.R.layout.item_playlist;
            case "layout/fragment_modify_password_0":
                return com.tortenex.collegeinfo.R.layout.fragment_modify_password;
            case "layout/fragment_comment_list_0":
                return com.tortenex.collegeinfo.R.layout.fragment_comment_list;
            case "layout/play_music_fragment_0":
                return com.tortenex.collegeinfo.R.layout.play_music_fragment;
            case "layout/item_job_list_0":
                return com.tortenex.collegeinfo.R.layout.item_job_list;
            // This is the last key. A tag for a new layout needs its own case here, spelled
            // layout/<name>_0, before getLayoutId can return a nonzero id for it.
            case "layout/fragment_feedback_0":
                return com.tortenex.collegeinfo.R.layout.fragment_feedback;
        }
        // Both unknown and null tags end in 0, so a caller cannot tell those two cases apart from
        // the return value alone.
        return 0;
    }

    /**
     * Looks up a binding variable's name from its numeric id, using the id directly as an index
     * into InnerBrLookup.sKeys, so the name's position in that array is its id.
     */
    String convertBrIdToString(int id) {
        // This range check keeps the array read from throwing ArrayIndexOutOfBoundsException. With
        // 81 names, the valid ids are 0 to 80; -1 and 81 both return null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Worked example: id 0 gives "_all", id 1 gives "adv" and id 80 gives "wholeName". The
        // returned String is the array element itself.
        return InnerBrLookup.sKeys[id];
    }

    // Binding variable names, indexed by BR id
    private static class InnerBrLookup {
        /**
         * Names are kept in ascending String.compareTo order. "_all" comes first because the
         * underscore sorts before lowercase letters, and "iD" precedes "id" because uppercase
         * sorts first. Because position is the id, inserting or removing a name shifts every later
         * entry and changes what convertBrIdToString returns for those ids.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"adv"
            ,"autoPlay"
            ,"balance"
            ,"boughtUnit"
            ,"cacheCount"
            ,"canSend"
            ,"certification"
            ,"click"
            ,"coin"
            ,"collect"
            ,"college"
            ,"comment"
            ,"company"
            ,"companyName"
            ,"companyWebsite"
            ,"content"
            ,"count"
            ,"data"
            ,"failInfo"
            ,"firstOpenApp"
            ,"formattedCollectCount"
            ,"formattedCommentCount"
            ,"formattedGoodCount"
            ,"formattedName"
            ,"formattedPlayTimes"
            ,"formattedTime"
            ,"formattedToCommentTime"
            ,"formattedTotalComment"
            ,"formattedTotalDuration"
            ,"formattedTotalPlayTimes"
            ,"formattedUpdateTime"
            ,"fromattedPlayTimes"
            ,"fromattedPlayTimesUnit"
            ,"hasLogin"
            ,"hasMakeGood"
            ,"iD"
            ,"id"
            ,"image"
            ,"imgID"
            ,"institute"
            ,"introduce"
            ,"isHotspot"
            ,"isPause"
            ,"isPlay"
            ,"item"
            ,"job"
            ,"leftImage"
            ,"listener"
            ,"logo"
            ,"major"
            ,"majorModel"
            ,"music"
            ,"name"
            ,"nick"
            ,"not_free"
            ,"notfree"
            ,"passedTime"
            ,"payByWX"
            ,"playIn4G"
            ,"portrait"
            ,"price"
            ,"rightImage"
            ,"selectLeft"
            ,"showCompany"
            ,"showWholeIntroduce"
            ,"success"
            ,"tag"
            ,"title"
            ,"titleClick"
            ,"titleData"
            ,"toCommentContent"
            ,"toUserNick"
            ,"totalPlayTimes"
            ,"url"
            ,"user"
            ,"userNick"
            ,"userPortrait"
            ,"version"
            ,"wholeArea"
            ,"wholeName"
        };
    }
}
