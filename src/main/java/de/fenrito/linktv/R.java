package de.fenrito.linktv;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int button_focus = 2131099688;
        public static final int picker_file_bg = 2131100458;
        public static final int picker_folder_bg = 2131100459;
        public static final int picker_m3u_bg = 2131100460;
        public static final int purple_200 = 2131100469;
        public static final int purple_500 = 2131100470;
        public static final int purple_700 = 2131100471;
        public static final int teal_200 = 2131100484;
        public static final int teal_700 = 2131100485;
        public static final int transparent = 2131100488;
        public static final int white = 2131100489;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 2131165363;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int banner = 2131230841;
        public static final int baseline_subdirectory_arrow_left_24 = 2131230842;
        public static final int icon_file = 2131230947;
        public static final int icon_folder = 2131230948;
        public static final int icon_m3u_file = 2131230949;
        public static final int loader = 2131231000;
        public static final int selector_image_button = 2131231081;
        public static final int twotone_audio_file_24 = 2131231085;
        public static final int twotone_folder_24 = 2131231086;
        public static final int twotone_insert_drive_file_24 = 2131231087;

        private drawable() {
        }
    }

    public static final class id {
        public static final int buttonRequestAllFilesAccess = 2131427456;
        public static final int currentPath = 2131427504;
        public static final int customPlaybackControls = 2131427509;
        public static final int fileImageView = 2131427624;
        public static final int fileNameTextView = 2131427625;
        public static final int filePickerHint = 2131427626;
        public static final int fileRecyclerView = 2131427627;
        public static final int fileSizeView = 2131427628;
        public static final int loader = 2131427755;
        public static final int loaderHint = 2131427756;
        public static final int loaderStateHint = 2131427757;
        public static final int m3uWebView = 2131427760;
        public static final int notGrantedFilePickerPermissions = 2131427853;
        public static final int player = 2131427899;
        public static final int progressBar = 2131427905;
        public static final int reloadButton = 2131427911;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_file_picker = 2131623964;
        public static final int activity_main = 2131623965;
        public static final int exo_styled_player_control_view = 2131623988;
        public static final int file_item = 2131623993;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_background = 2131755009;
        public static final int ic_launcher_foreground = 2131755010;
        public static final int ic_launcher_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131951643;
        public static final int app_name = 2131951645;
        public static final int next = 2131951864;
        public static final int notLoadedWebViewHint = 2131951865;
        public static final int previous = 2131951872;
        public static final int reload = 2131951873;
        public static final int request_file_access_permission_button = 2131951874;
        public static final int request_file_access_permission_hint = 2131951875;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_M3UIPTV = 2132017775;
        public static final int Theme_M3UIPTV_AppBarOverlay = 2132017776;
        public static final int Theme_M3UIPTV_NoActionBar = 2132017777;
        public static final int Theme_M3UIPTV_PopupOverlay = 2132017778;

        private style() {
        }
    }
}
