package com.pelmevio;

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
    }
    public static final class drawable {
        public static final int bg_editext_radius=0x7f020002;
        public static final int btn_close=0x7f020007;
        public static final int food_cell_bg1=0x7f020024;
        public static final int home_btn=0x7f02002a;
        public static final int stub=0x7f02003f;
        public static final int tieude=0x7f020040;
    }
    public static final class id {
        public static final int grid1_bg_cell=0x7f07001a;
        public static final int grid_item_del=0x7f07001f;
        public static final int item_bg_name=0x7f07001e;
        public static final int item_id=0x7f07001d;
        public static final int item_name=0x7f07001c;
        public static final int item_thumb=0x7f07001b;
        public static final int listTextView=0x7f07003e;
        public static final int text=0x7f070040;
        public static final int toast_layout_root=0x7f07003f;
    }
    public static final class layout {
        public static final int grid_flag1=0x7f030001;
        public static final int grid_flag1_del=0x7f030002;
        public static final int section_view=0x7f03000e;
        public static final int toast_layout=0x7f030010;
        public static final int wheel_bg=0x7f030011;
        public static final int wheel_val=0x7f030012;
    }
    public static final class string {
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
    public static final class style {
        public static final int AppBaseTheme=0x7f090004;
        public static final int AppTheme=0x7f090005;
    }
}
