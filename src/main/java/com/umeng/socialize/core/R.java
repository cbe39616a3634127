package com.umeng.socialize.core;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int umeng_socialize_back_icon = 2131231992;
        public static final int umeng_socialize_btn_bg = 2131231993;
        public static final int umeng_socialize_copy = 2131231994;
        public static final int umeng_socialize_copyurl = 2131231995;
        public static final int umeng_socialize_delete = 2131231996;
        public static final int umeng_socialize_edit_bg = 2131231998;

        public static final int umeng_socialize_menu_default = 2131232000;
        public static final int umeng_socialize_more = 2131232001;
        public static final int umeng_socialize_share_music = 2131232002;
        public static final int umeng_socialize_share_video = 2131232003;
        public static final int umeng_socialize_share_web = 2131232004;
    }

    public static final class layout {
        private layout() {
        }

        public static final int socialize_share_menu_item = 2131559690;
        public static final int umeng_socialize_oauth_dialog = 2131559722;
        public static final int umeng_socialize_share = 2131559723;
    }

    public static final class id {
        private id() {
        }

        // id from xml
        public static final int progress_bar_parent = 2131364617;
        public static final int root = 2131364798;
        public static final int socialize_image_view = 2131365139;
        public static final int socialize_text_view = 2131365140;
        public static final int umeng_back = 2131366865;
        public static final int umeng_del = 2131366866;

        public static final int umeng_image_edge = 2131366867;
        public static final int umeng_share_btn = 2131366868;
        public static final int umeng_share_icon = 2131366869;
        public static final int umeng_socialize_follow = 2131366870;
        public static final int umeng_socialize_follow_check = 2131366871;
        public static final int umeng_socialize_share_bottom_area = 2131366872;
        public static final int umeng_socialize_share_edittext = 2131366873;
        public static final int umeng_socialize_share_titlebar = 2131366874;
        public static final int umeng_socialize_share_word_num = 2131366875;
        public static final int umeng_socialize_titlebar = 2131366876;
        public static final int umeng_title = 2131366877;
        public static final int umeng_web_title = 2131366878;
        public static final int webView = 2131367011;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_UMDefault = 2132017922;
        public static final int umeng_socialize_popup_dialog = 2132018464;
    }

    public static final class string {
        private string() {
        }


        public static final int umeng_socialize_sharetodouban = 2131954118;
        public static final int umeng_socialize_sharetolinkin = 2131954119;
        public static final int umeng_socialize_sharetorenren = 2131954120;
        public static final int umeng_socialize_sharetosina = 2131954121;
        public static final int umeng_socialize_sharetotencent = 2131954122;
        public static final int umeng_socialize_sharetotwitter = 2131954123;

    }
}
