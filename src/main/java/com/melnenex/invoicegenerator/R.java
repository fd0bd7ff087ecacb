package com.melnenex.invoicegenerator;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int bottom = 0x7f01000c;
        public static int logo_entrance = 0x7f010022;
        public static int text_entrance = 0x7f010030;
        public static int top = 0x7f010031;

        private anim() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 0x7f030000;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static int preloaded_fonts = 0x7f030003;

        private array() {
        }
    }

    public static final class color {
        public static int accent = 0x7f060019;
        public static int background = 0x7f06001e;
        public static int black = 0x7f060023;
        public static int primary = 0x7f060301;
        public static int primary_dark = 0x7f060302;
        public static int primary_light = 0x7f060305;
        public static int primary_transparent = 0x7f06030c;
        public static int purple_500 = 0x7f06030d;
        public static int secondary = 0x7f060310;
        public static int white = 0x7f06031d;

        private color() {
        }
    }

    public static final class drawable {
        public static int baseline_backup_24 = 0x7f08007d;
        public static int baseline_ballot_24 = 0x7f08007e;
        public static int baseline_business_24 = 0x7f08007f;
        public static int baseline_menu_24 = 0x7f080080;
        public static int baseline_people_24 = 0x7f080081;
        public static int baseline_privacy_tip_24 = 0x7f080082;
        public static int baseline_share_24 = 0x7f080083;
        public static int bnv = 0x7f080084;
        public static int contact_us_svgrepo_com = 0x7f0800a0;
        public static int dialog_bg = 0x7f0800a6;
        public static int ee = 0x7f0800a7;
        public static int favicon = 0x7f0800a8;
        public static int home_1_svgrepo_com = 0x7f0800ab;
        public static int ic_launcher_background = 0x7f0800b6;
        public static int ic_launcher_foreground = 0x7f0800b7;
        public static int invoice_svgrepo_com = 0x7f0800c2;
        public static int logout_svgrepo_com = 0x7f0800c3;
        public static int no_internet = 0x7f0800ff;
        public static int services_svgrepo_com = 0x7f08010f;
        public static int splash_gradient = 0x7f080110;
        public static int v = 0x7f080114;

        private drawable() {
        }
    }

    public static final class font {
        public static int bungee = 0x7f090000;
        public static int bungee_inline = 0x7f090001;

        private font() {
        }
    }

    public static final class id {
        public static int ad_container = 0x7f0a0047;
        public static int btn_no = 0x7f0a006d;
        public static int btn_retry = 0x7f0a006e;
        public static int btn_yes = 0x7f0a006f;
        public static int drawer_layout = 0x7f0a00b4;
        public static int imageView = 0x7f0a00ef;
        public static int menu_icon = 0x7f0a011f;
        public static int nav_clients = 0x7f0a0142;
        public static int nav_company = 0x7f0a0143;
        public static int nav_dashboard = 0x7f0a0144;
        public static int nav_exit = 0x7f0a0145;
        public static int nav_logout = 0x7f0a0146;
        public static int nav_my_invoices = 0x7f0a0147;
        public static int nav_new_invoice = 0x7f0a0148;
        public static int nav_privacy_policy = 0x7f0a0149;
        public static int nav_share_app = 0x7f0a014a;
        public static int nav_view = 0x7f0a014b;
        public static int sidebar_title = 0x7f0a01b3;
        public static int textView = 0x7f0a01e9;
        public static int textView2 = 0x7f0a01ea;
        public static int toolbar = 0x7f0a01f9;
        public static int webview = 0x7f0a0217;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 0x7f0d001c;
        public static int activity_no_internet = 0x7f0d001d;
        public static int activity_splash = 0x7f0d001e;
        public static int dialog_exit = 0x7f0d0032;
        public static int nav_header = 0x7f0d0068;

        private layout() {
        }
    }

    public static final class menu {
        public static int nav_menu = 0x7f0f0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_round = 0x7f100001;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f13001c;
        public static int close = 0x7f13002f;
        public static int default_admob_app_open = 0x7f130043;
        public static int default_admob_banner = 0x7f130044;
        public static int default_admob_interstitial = 0x7f130045;
        public static int default_facebook_app_open = 0x7f130046;
        public static int default_facebook_banner = 0x7f130047;
        public static int default_facebook_interstitial = 0x7f130048;
        public static int default_share_message = 0x7f130049;
        public static int default_url_clients = 0x7f13004a;
        public static int default_url_company = 0x7f13004b;
        public static int default_url_dashboard = 0x7f13004c;
        public static int default_url_logout = 0x7f13004d;
        public static int default_url_main = 0x7f13004e;
        public static int default_url_my_invoices = 0x7f13004f;
        public static int default_url_new_invoice = 0x7f130050;
        public static int default_url_privacy = 0x7f130051;
        public static int gcm_defaultSenderId = 0x7f13005b;
        public static int google_api_key = 0x7f13005c;
        public static int google_app_id = 0x7f13005d;
        public static int google_crash_reporting_api_key = 0x7f13005e;
        public static int google_storage_bucket = 0x7f13005f;
        public static int open = 0x7f1300db;
        public static int project_id = 0x7f1300e4;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_EeInvoiceGenerator = 0x7f140059;
        public static int Base_Theme_FactoraInvoiceGenerator = 0x7f14005a;
        public static int ShapeAppearance_App_SmallComponent = 0x7f140157;
        public static int Theme_FactoraInvoiceGenerator = 0x7f14022a;
        public static int Widget_App_NavigationView = 0x7f1402eb;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;

        private xml() {
        }
    }
}
