package com.facebook.ads;

public final class R {
    public static final class style {
        public static final int Theme_IAPTheme = 2131296256;
    }

    public static final class string {
        public static final int accept = 2130968576;
        public static final int common_google_play_services_unknown_issue = 2130968584;
        public static final int create_calendar_message = 2130968594;
        public static final int create_calendar_title = 2130968595;
        public static final int decline = 2130968600;
        public static final int store_picture_message = 2130968601;
        public static final int store_picture_title = 2130968602;
        public static final int com_facebook_ads_learn_more = 2130968603;
        public static final int com_facebook_skip_ad = 2130968604;
        public static final int com_facebook_skip_ad_in = 2130968605;
    }

    public static final class mipmap {
        public static final int ic_ad_choices = 2130903040;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230720;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {2130771971, 2130771972, 2130771973};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] RecyclerView = {16842948, 16842993, 2130771974, 2130771975, 2130771976, 2130771977};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099648;
    }

    public static final class id {
        public static final int adjust_height = 2131165185;
        public static final int adjust_width = 2131165186;
        public static final int item_touch_helper_previous_elevation = 2131165184;
        public static final int none = 2131165187;
    }

    public static final class drawable {
        public static final int ad_choices_bg = 2130837504;
        public static final int learn_more_bg = 2130837527;
    }


    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int circleCrop = 2130771973;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
        public static final int layoutManager = 2130771974;
        public static final int reverseLayout = 2130771976;
        public static final int spanCount = 2130771975;
        public static final int stackFromEnd = 2130771977;
    }
}
