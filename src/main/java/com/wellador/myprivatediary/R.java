package com.wellador.myprivatediary;

public final class R {
    public static final class anim {
        public static final int belowin=0x7f040000;
        public static final int grow_from_middle=0x7f040001;
        public static final int rotate_in=0x7f040002;
        public static final int rotate_out=0x7f040003;
        public static final int scale=0x7f040004;
        public static final int shrink_to_middle=0x7f040005;
        public static final int slidein=0x7f040006;
        public static final int slideout=0x7f040007;
        public static final int topout=0x7f040008;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int bannercolor=0x7f070008;
        public static final int bgcolor=0x7f070000;
        public static final int black=0x7f070007;
        public static final int dark_green=0x7f07000a;
        public static final int home_grid=0x7f070009;
        public static final int homebgcolor=0x7f070001;
        public static final int homeleftcolor=0x7f070003;
        public static final int red=0x7f07000b;
        public static final int tablebgcolor=0x7f070004;
        public static final int topbannercolor=0x7f070005;
        public static final int topbgcolor=0x7f070002;
        public static final int white=0x7f070006;
    }
    public static final class drawable {
        public static final int addpage=0x7f020000;
        public static final int back=0x7f020001;
        public static final int bgpic=0x7f020002;
        public static final int border=0x7f020003;
        public static final int btn_bg=0x7f020004;
        public static final int btn_bg_main=0x7f020005;
        public static final int cal=0x7f020006;
        public static final int cal_black=0x7f020007;
        public static final int cal_red=0x7f020008;
        public static final int categories=0x7f020009;
        public static final int chatfrom=0x7f02000a;
        public static final int contant_bg_2=0x7f02000b;
        public static final int cover=0x7f02000c;
        public static final int document_add=0x7f02000d;
        public static final int document_delete=0x7f02000e;
        public static final int done=0x7f02000f;
        public static final int dootsepetater_hori=0x7f020010;
        public static final int dootsepetater_vertical=0x7f020011;
        public static final int edittextbg=0x7f020012;
        public static final int edittextbg2=0x7f020013;
        public static final int header_mai=0x7f020014;
        public static final int hrader=0x7f020015;
        public static final int ic_launcher=0x7f020016;
        public static final int info=0x7f020017;
        public static final int lockoverlay=0x7f020018;
        public static final int next2=0x7f020019;
        public static final int openbook=0x7f02001a;
        public static final int plus=0x7f02001b;
        public static final int prabhatpic=0x7f02001c;
        public static final int save_alert=0x7f02001d;
        public static final int setting=0x7f02001e;
        public static final int star2=0x7f02001f;
        public static final int take=0x7f020020;
        public static final int time=0x7f020021;
        public static final int wallpaper=0x7f020022;
        public static final int wallpaper2=0x7f020023;
    }
    public static final class id {
        public static final int HereNow_map=0x7f090054;
        public static final int about_sep1=0x7f090004;
        public static final int aboutus_text3=0x7f090007;
        public static final int addheder=0x7f09000c;
        public static final int adlayout=0x7f090039;
        public static final int btn_amazon_apps=0x7f09000b;
        public static final int btn_back=0x7f09005a;
        public static final int btn_change_date=0x7f090010;
        public static final int btn_changepass_ok=0x7f090020;
        public static final int btn_create=0x7f09001c;
        public static final int btn_edit_change_date=0x7f090033;
        public static final int btn_edit_modify=0x7f090038;
        public static final int btn_google_apps=0x7f09000a;
        public static final int btn_homedate=0x7f090042;
        public static final int btn_open=0x7f090044;
        public static final int btn_pickimg=0x7f090012;
        public static final int btn_save_add=0x7f09005c;
        public static final int btn_sendfeedback=0x7f090006;
        public static final int but_back_infous=0x7f090001;
        public static final int col_DD=0x7f09003b;
        public static final int col_DD1=0x7f090026;
        public static final int col_MM=0x7f09003c;
        public static final int col_MM1=0x7f090027;
        public static final int col_YY=0x7f09003d;
        public static final int col_YY1=0x7f090028;
        public static final int col_cat1=0x7f09002f;
        public static final int col_categoies=0x7f090041;
        public static final int col_categoies1=0x7f090030;
        public static final int col_headind=0x7f09003f;
        public static final int col_headind1=0x7f09002c;
        public static final int col_text=0x7f090040;
        public static final int col_text1=0x7f09002d;
        public static final int col_time=0x7f09003e;
        public static final int col_time1=0x7f090029;
        public static final int diarydata_view=0x7f09003a;
        public static final int edit_cat=0x7f090015;
        public static final int edit_edit_cat=0x7f090037;
        public static final int edit_edit_heading=0x7f090035;
        public static final int edit_edit_text=0x7f090036;
        public static final int edit_email=0x7f090018;
        public static final int edit_heading=0x7f090013;
        public static final int edit_newpass=0x7f09001f;
        public static final int edit_oldpass=0x7f09001e;
        public static final int edit_openpass=0x7f090021;
        public static final int edit_pass=0x7f09001a;
        public static final int edit_reemail=0x7f090019;
        public static final int edit_repass=0x7f09001b;
        public static final int edit_text=0x7f090014;
        public static final int footer_view_txt=0x7f09005f;
        public static final int gimg_photo=0x7f090022;
        public static final int gimg_photo1=0x7f09000d;
        public static final int gtxt_cat=0x7f09004d;
        public static final int gtxt_dd=0x7f090046;
        public static final int gtxt_details=0x7f090049;
        public static final int gtxt_heading=0x7f090047;
        public static final int gtxt_mm=0x7f090045;
        public static final int gtxt_start_date=0x7f09004c;
        public static final int header=0x7f090059;
        public static final int image=0x7f090009;
        public static final int img_image=0x7f09002b;
        public static final int img_singpic=0x7f090055;
        public static final int imview_edit_pic=0x7f090034;
        public static final int imview_pic=0x7f090011;
        public static final int itemDescription=0x7f090051;
        public static final int layout_cat1=0x7f09002e;
        public static final int layout_changePass=0x7f09001d;
        public static final int layout_create_pass=0x7f090017;
        public static final int lest_view=0x7f09002a;
        public static final int lest_view1=0x7f090025;
        public static final int listV_main=0x7f090053;
        public static final int list_viewdata=0x7f09005e;
        public static final int menu_settings=0x7f090060;
        public static final int name=0x7f090050;
        public static final int photo=0x7f09004f;
        public static final int price=0x7f090052;
        public static final int sepereter1=0x7f09004a;
        public static final int sparetor=0x7f090048;
        public static final int table_layout=0x7f090008;
        public static final int textView1=0x7f09004e;
        public static final int textView_prabhat=0x7f090003;
        public static final int top_view=0x7f090016;
        public static final int top_view_layout=0x7f09005d;
        public static final int toplayout=0x7f090000;
        public static final int txt=0x7f090002;
        public static final int txt_aboutus_text=0x7f090005;
        public static final int txt_banner_title=0x7f09005b;
        public static final int txt_cal_Time=0x7f090024;
        public static final int txt_cal_Time_addpage=0x7f09000f;
        public static final int txt_cal_Time_editpage=0x7f090032;
        public static final int txt_cal_date_editpage=0x7f090031;
        public static final int txt_cal_mm=0x7f090023;
        public static final int txt_cal_mm_addpage=0x7f09000e;
        public static final int txt_singCat=0x7f090058;
        public static final int txt_singText=0x7f090057;
        public static final int txt_singheading=0x7f090056;
        public static final int txt_title=0x7f090043;
        public static final int view_courseduration=0x7f09004b;
    }
    public static final class layout {
        public static final int about_us=0x7f030000;
        public static final int add_page=0x7f030001;
        public static final int apppassword=0x7f030002;
        public static final int cal_view=0x7f030003;
        public static final int diary_grid=0x7f030004;
        public static final int edit_diary=0x7f030005;
        public static final int footeradview=0x7f030006;
        public static final int grid_view=0x7f030007;
        public static final int home_page=0x7f030008;
        public static final int imgcourselist_grid=0x7f030009;
        public static final int info=0x7f03000a;
        public static final int item_details_view=0x7f03000b;
        public static final int main=0x7f03000c;
        public static final int map_view=0x7f03000d;
        public static final int singlepage=0x7f03000e;
        public static final int toplayout=0x7f03000f;
        public static final int view_pages=0x7f030010;
    }
    public static final class menu {
        public static final int home_page=0x7f080000;
    }
    public static final class string {
        public static final int aboutus_text=0x7f050003;
        public static final int aboutus_text2=0x7f050004;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int menu_settings=0x7f050001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int bg_style=0x7f060005;
        public static final int btn_largred_txt_style=0x7f060004;
        public static final int btn_smalred_txt_style=0x7f060003;
        public static final int edittext_style=0x7f060002;
    }
}
