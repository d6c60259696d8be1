package com.lanvelor.fnsdk.tool.toutiaostat;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int fnsdk_demo_app_icon = 0x7f020000;
    }
    public static final class layout {
        public static final int fnsdk_demo_activity_main = 0x7f030000;
        public static final int fnsdk_demo_log = 0x7f030001;
        public static final int fnsdk_demo_pay = 0x7f030002;
        public static final int fnsdk_demo_test_djpay = 0x7f030003;
        public static final int fnsdk_demo_test_share = 0x7f030004;
        public static final int fnsdk_demo_test_special_api = 0x7f030005;
    }
    public static final class string {
        public static final int fnsdk_demo_app_name = 0x7f050003;
        public static final int hours_ago = 0x7f05000b;
        public static final int just_now = 0x7f05000c;
        public static final int minutes_ago = 0x7f05000d;
    }
    public static final class id {
        public static final int fn_btn_add_param = 0x7f0800c7;
        public static final int fn_btn_djcheck = 0x7f0800aa;
        public static final int fn_btn_djcheckloop = 0x7f0800ab;
        public static final int fn_btn_djconfig = 0x7f0800a7;
        public static final int fn_btn_djconfirm = 0x7f0800ad;
        public static final int fn_btn_djgetorder = 0x7f0800ae;
        public static final int fn_btn_djpay = 0x7f0800a8;
        public static final int fn_btn_djsetlistener = 0x7f0800a6;
        public static final int fn_btn_invoke = 0x7f0800c5;
        public static final int fn_btn_log_create_role = 0x7f08008c;
        public static final int fn_btn_log_custom_event = 0x7f08008f;
        public static final int fn_btn_log_enter_game = 0x7f08008e;
        public static final int fn_btn_log_finish_login = 0x7f08008a;
        public static final int fn_btn_log_role_level = 0x7f08008d;
        public static final int fn_btn_log_select_server = 0x7f08008b;
        public static final int fn_btn_login_tencent = 0x7f0800c1;
        public static final int fn_btn_login_wechat = 0x7f0800bf;
        public static final int fn_btn_login_weibo = 0x7f0800c3;
        public static final int fn_btn_logout_tencent = 0x7f0800c2;
        public static final int fn_btn_logout_wechat = 0x7f0800c0;
        public static final int fn_btn_logout_weibo = 0x7f0800c4;
        public static final int fn_btn_share_image_path = 0x7f0800bd;
        public static final int fn_btn_share_image_path_with_text = 0x7f0800be;
        public static final int fn_btn_share_image_url = 0x7f0800bc;
        public static final int fn_btn_share_link = 0x7f0800bb;
        public static final int fn_btn_share_text = 0x7f0800ba;
        public static final int fn_edit_coinName = 0x7f08009f;
        public static final int fn_edit_ext = 0x7f08009b;
        public static final int fn_edit_money = 0x7f080099;
        public static final int fn_edit_productCount = 0x7f0800a1;
        public static final int fn_edit_productDesc = 0x7f08009e;
        public static final int fn_edit_productId = 0x7f08009c;
        public static final int fn_edit_productName = 0x7f08009d;
        public static final int fn_edit_rate = 0x7f0800a0;
        public static final int fn_edit_roleId = 0x7f0800a3;
        public static final int fn_edit_roleLevel = 0x7f0800a4;
        public static final int fn_edit_roleName = 0x7f0800a2;
        public static final int fn_edit_serverId = 0x7f08009a;
        public static final int fn_edt_event = 0x7f080096;
        public static final int fn_edt_event_name = 0x7f080097;
        public static final int fn_edt_event_value = 0x7f080098;
        public static final int fn_edt_func = 0x7f0800c6;
        public static final int fn_edt_role_id = 0x7f080093;
        public static final int fn_edt_role_level = 0x7f080095;
        public static final int fn_edt_role_name = 0x7f080094;
        public static final int fn_edt_server_id = 0x7f080090;
        public static final int fn_edt_server_name = 0x7f080091;
        public static final int fn_edt_user_name = 0x7f080092;
        public static final int fn_et_check_time = 0x7f0800ac;
        public static final int fn_et_order = 0x7f0800b0;
        public static final int fn_et_pay_price = 0x7f0800a9;
        public static final int fn_et_status = 0x7f0800af;
        public static final int fn_share_btn_image_path = 0x7f0800b7;
        public static final int fn_share_btn_thumb_path = 0x7f0800b9;
        public static final int fn_share_edt_desc = 0x7f0800b3;
        public static final int fn_share_edt_image_path = 0x7f0800b6;
        public static final int fn_share_edt_image_url = 0x7f0800b5;
        public static final int fn_share_edt_link = 0x7f0800b4;
        public static final int fn_share_edt_thumb_path = 0x7f0800b8;
        public static final int fn_share_edt_title = 0x7f0800b2;
        public static final int fn_sp_order_selector = 0x7f0800b1;
        public static final int fn_test_special_api_frame = 0x7f0800c8;
        public static final int fn_tv_msg = 0x7f0800a5;
    }
}
