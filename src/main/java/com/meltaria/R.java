package com.meltaria;

public final class R {
    public static final class anim {
        public static final int amin_test=0x7f040000;
        public static final int anim_alpha=0x7f040001;
        public static final int anim_rotate=0x7f040002;
        public static final int anim_scale=0x7f040003;
        public static final int anim_translate=0x7f040004;
        public static final int disappear=0x7f040005;
        public static final int grow_from_bottom=0x7f040006;
        public static final int grow_from_bottomleft_to_topright=0x7f040007;
        public static final int grow_from_bottomright_to_topleft=0x7f040008;
        public static final int grow_from_top=0x7f040009;
        public static final int grow_from_topleft_to_bottomright=0x7f04000a;
        public static final int grow_from_topright_to_bottomleft=0x7f04000b;
        public static final int pump_bottom=0x7f04000c;
        public static final int pump_top=0x7f04000d;
        public static final int rail=0x7f04000e;
        public static final int shrink_from_bottom=0x7f04000f;
        public static final int shrink_from_bottomleft_to_topright=0x7f040010;
        public static final int shrink_from_bottomright_to_topleft=0x7f040011;
        public static final int shrink_from_top=0x7f040012;
        public static final int shrink_from_topleft_to_bottomright=0x7f040013;
        public static final int shrink_from_topright_to_bottomleft=0x7f040014;
        public static final int slide_in_left=0x7f040015;
        public static final int slide_in_right=0x7f040016;
        public static final int slide_out_left=0x7f040017;
        public static final int slide_out_right=0x7f040018;
    }
    public static final class drawable {
        public static final int bg_editext_radius=0x7f020002;
        public static final int btn_close=0x7f020007;
        public static final int food_cell_bg1=0x7f020024;
        public static final int home_btn=0x7f02002a;
        public static final int lst_btn1=0x7f020032;
        public static final int lst_btn2=0x7f020033;
        public static final int lst_btn3=0x7f020034;
        public static final int lst_btn4=0x7f020035;
        public static final int popup_button_top=0x7f020036;
        public static final int sp_picker_cancel=0x7f020039;
        public static final int sp_picker_content=0x7f02003a;
        public static final int sp_picker_set=0x7f02003b;
        public static final int sp_picker_thanhtren=0x7f02003c;
        public static final int spbg_mask_white=0x7f02003d;
        public static final int stub=0x7f02003f;
        public static final int tieude=0x7f020040;
        public static final int youtube_default=0x7f020042;
    }
    public static final class layout {
        public static final int date_picker=0x7f030000;
        public static final int grid_flag1=0x7f030001;
        public static final int grid_flag1_del=0x7f030002;
        public static final int grid_youtube=0x7f030003;
        public static final int list_three_component=0x7f030004;
        public static final int list_three_component_f1=0x7f030005;
        public static final int list_three_component_f2=0x7f030006;
        public static final int list_two_component=0x7f030007;
        public static final int number_picker=0x7f03000c;
        public static final int popup_list_button=0x7f03000d;
        public static final int section_view=0x7f03000e;
        public static final int toast_layout=0x7f030010;
        public static final int wheel_bg=0x7f030011;
        public static final int wheel_val=0x7f030012;
    }
    public static final class string {
        public static final int app_name=0x7f050029;
        public static final int sms_active_fail=0x7f050021;
        public static final int sms_active_successful=0x7f050020;
        public static final int sms_err_code_empty=0x7f050022;
        public static final int sms_err_code_invalid=0x7f050024;
        public static final int sms_err_code_maxlength=0x7f050023;
        public static final int sms_error_getinfo=0x7f050028;
        public static final int sms_msg_exist_code=0x7f050026;
        public static final int sms_msg_exist_sim=0x7f050027;
        public static final int sms_question_payment=0x7f050025;
    }
    public static final class id {
        public static final int grid1_bg_cell=0x7f07001a;
        public static final int grid_item_bg=0x7f070020;
        public static final int grid_item_del=0x7f07001f;
        public static final int grid_item_name=0x7f070022;
        public static final int grid_item_thumd=0x7f070021;
        public static final int item_bg_name=0x7f07001e;
        public static final int item_id=0x7f07001d;
        public static final int item_name=0x7f07001c;
        public static final int item_thumb=0x7f07001b;
        public static final int listTextView=0x7f07003e;
        public static final int lst_frame_content=0x7f070025;
        public static final int lst_item_bg=0x7f070023;
        public static final int lst_item_bgdel=0x7f070028;
        public static final int lst_item_btndel=0x7f070029;
        public static final int lst_item_desc=0x7f070027;
        public static final int lst_item_id=0x7f07002a;
        public static final int lst_item_img=0x7f070024;
        public static final int lst_item_name=0x7f070026;
        public static final int lst_item_nav=0x7f07002b;
        public static final int numberic_picker=0x7f07003b;
        public static final int numberic_picker1=0x7f070019;
        public static final int numberic_picker2=0x7f070018;
        public static final int numberic_picker3=0x7f070017;
        public static final int sp_form_btn=0x7f07003d;
        public static final int sp_lst_btn_title=0x7f07003c;
        public static final int sp_numberpicker_cancel=0x7f070014;
        public static final int sp_numberpicker_set=0x7f070016;
        public static final int sp_txt_title=0x7f070015;
        public static final int text=0x7f070040;
        public static final int toast_layout_root=0x7f07003f;
    }
    public static final class dimen {
        public static final int com_grib_bg_title_height=0x7f0a0003;
        public static final int com_grib_content_margin=0x7f0a0002;
        public static final int com_grib_content_padding=0x7f0a000d;
        public static final int com_grib_height=0x7f0a0001;
        public static final int com_grib_height_del=0x7f0a000f;
        public static final int com_grib_text_padding=0x7f0a0004;
        public static final int com_grib_text_size=0x7f0a0007;
        public static final int com_grib_thumb_height=0x7f0a0005;
        public static final int com_grib_thumb_height_del=0x7f0a000b;
        public static final int com_grib_thumb_width=0x7f0a0006;
        public static final int com_grib_thumb_width_del=0x7f0a000c;
        public static final int com_grib_title_margin=0x7f0a0008;
        public static final int com_grib_width=0x7f0a0000;
        public static final int com_grib_width_del=0x7f0a000e;
        public static final int com_grid_imgdel_height=0x7f0a0009;
        public static final int com_grid_imgdel_width=0x7f0a000a;
        public static final int com_list_section_size=0x7f0a0010;
        public static final int osp_bgbar_picker_height=0x7f0a001c;
        public static final int osp_btndel_height=0x7f0a0019;
        public static final int osp_btndel_padding=0x7f0a001a;
        public static final int osp_button_width=0x7f0a001b;
        public static final int osp_lt2cbg_height=0x7f0a0021;
        public static final int osp_lt2cimg_height=0x7f0a001d;
        public static final int osp_lt2cimg_nav_height=0x7f0a001f;
        public static final int osp_lt2cimg_nav_widht=0x7f0a0020;
        public static final int osp_lt2cimg_width=0x7f0a001e;
        public static final int osp_ltcimg_height=0x7f0a0017;
        public static final int osp_ltcimg_width=0x7f0a0018;
        public static final int sppadding_normal=0x7f0a0015;
        public static final int sppadding_small=0x7f0a0014;
        public static final int sppadding_xnormal=0x7f0a0016;
        public static final int sppadding_xsmall=0x7f0a0013;
        public static final int sptext_size_normal=0x7f0a0011;
        public static final int sptext_size_xnormal=0x7f0a0012;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090004;
        public static final int AppTheme=0x7f090005;
    }
}
