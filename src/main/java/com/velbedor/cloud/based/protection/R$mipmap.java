/*
 * Holds one public int constant per resource name so other code can pass a name such as close or
 * ydshi_icon_logo_n wherever an Android resource ID is expected. Every value sits in the
 * 0x7f0d0000 block and rises by exactly one per field in listing order, from 0x7f0d0000 to
 * 0x7f0d0169. That gives 362 fields with no gaps or repeats. The listing order is plain character
 * order of the names, so each field's number follows from its position alone. There is no other
 * state, and the class cannot be instantiated, so its only use is reading these static fields.
 */
package com.velbedor.cloud.based.protection;

/**
 * Marked final and given a private constructor, so it can neither be subclassed nor instantiated.
 * It works purely as a namespace for the constants below.
 */
public final class R$mipmap {
  /**
   * Each value follows the Android resource ID layout: the top byte 0x7f for the package, the next
   * byte 0x0d shared by every field in this class for the type, and a 16-bit entry index in the
   * low half. Here the entry is 0, and each later field adds one. A field's entry index therefore
   * equals its zero-based position in this list.
   */
  public static final int bg_calc = 0x7f0d0000;

  /**
   * These are compile-time constants, so javac copies the number itself into every class that
   * reads them. A class compiled against one set of values keeps those numbers until it is
   * recompiled, even if this file changes.
   */
  public static final int bg_clear = 0x7f0d0001;

  public static final int bg_flashlight = 0x7f0d0002;

  public static final int bg_shape_red = 0x7f0d0003;

  public static final int bg_title = 0x7f0d0004;

  public static final int btn_back_black = 0x7f0d0005;

  public static final int close = 0x7f0d0006;

  /**
   * A name that is a prefix of a longer name comes first. That is why ic_agree_select_mine gets
   * entry 7 and ic_agree_select_mine2 gets entry 8.
   */
  public static final int ic_agree_select_mine = 0x7f0d0007;

  public static final int ic_agree_select_mine2 = 0x7f0d0008;

  public static final int ic_agree_unselect_mine = 0x7f0d0009;

  public static final int ic_agree_unselect_mine2 = 0x7f0d000a;

  public static final int ic_arrow_down = 0x7f0d000b;

  public static final int ic_sign_bg = 0x7f0d000c;

  public static final int ic_sign_but = 0x7f0d000d;

  public static final int ic_tab1_normal = 0x7f0d000e;

  public static final int ic_tab1_select = 0x7f0d000f;

  public static final int ic_tab2_normal = 0x7f0d0010;

  public static final int ic_tab2_select = 0x7f0d0011;

  public static final int ic_today = 0x7f0d0012;

  /**
   * Numeric suffixes are ordered as text, not as numbers. ic_weather_icon_1 is entry 0x13 (19),
   * and then _10, _12, _13, _14, _16, _17 and _18 take 0x14 to 0x1a. So the ID for a weather
   * number cannot be computed as ic_weather_icon_1 plus an offset. Some numbers, such as 11, 15
   * and 19, have no field at all.
   */
  public static final int ic_weather_icon_1 = 0x7f0d0013;

  public static final int ic_weather_icon_10 = 0x7f0d0014;

  public static final int ic_weather_icon_12 = 0x7f0d0015;

  public static final int ic_weather_icon_13 = 0x7f0d0016;

  public static final int ic_weather_icon_14 = 0x7f0d0017;

  public static final int ic_weather_icon_16 = 0x7f0d0018;

  public static final int ic_weather_icon_17 = 0x7f0d0019;

  public static final int ic_weather_icon_18 = 0x7f0d001a;

  /**
   * ic_weather_icon_2 lands at entry 0x1b (27), after _18, because the character 2 compares
   * greater than 1. _21 through _29 then follow it before _3 at 0x20.
   */
  public static final int ic_weather_icon_2 = 0x7f0d001b;

  public static final int ic_weather_icon_21 = 0x7f0d001c;

  public static final int ic_weather_icon_22 = 0x7f0d001d;

  public static final int ic_weather_icon_25 = 0x7f0d001e;

  public static final int ic_weather_icon_29 = 0x7f0d001f;

  public static final int ic_weather_icon_3 = 0x7f0d0020;

  public static final int ic_weather_icon_30 = 0x7f0d0021;

  public static final int ic_weather_icon_31 = 0x7f0d0022;

  public static final int ic_weather_icon_32 = 0x7f0d0023;

  public static final int ic_weather_icon_33 = 0x7f0d0024;

  public static final int ic_weather_icon_34 = 0x7f0d0025;

  public static final int ic_weather_icon_36 = 0x7f0d0026;

  public static final int ic_weather_icon_37 = 0x7f0d0027;

  public static final int ic_weather_icon_38 = 0x7f0d0028;

  public static final int ic_weather_icon_39 = 0x7f0d0029;

  public static final int ic_weather_icon_4 = 0x7f0d002a;

  public static final int ic_weather_icon_43 = 0x7f0d002b;

  public static final int ic_weather_icon_44 = 0x7f0d002c;

  public static final int ic_weather_icon_45 = 0x7f0d002d;

  public static final int ic_weather_icon_5 = 0x7f0d002e;

  public static final int ic_weather_icon_6 = 0x7f0d002f;

  public static final int ic_weather_icon_7 = 0x7f0d0030;

  public static final int ic_weather_icon_8 = 0x7f0d0031;

  public static final int ic_weather_icon_9 = 0x7f0d0032;

  /**
   * icon_aiyjy here and ydshi_icon_aiyjy further down share a suffix but are separate entries,
   * 0x33 and 0xe2. Swapping one for the other yields a different resource ID.
   */
  public static final int icon_aiyjy = 0x7f0d0033;

  public static final int icon_architecture = 0x7f0d0034;

  public static final int icon_back = 0x7f0d0035;

  public static final int icon_business = 0x7f0d0036;

  public static final int icon_bzcy = 0x7f0d0037;

  public static final int icon_bzhh = 0x7f0d0038;

  public static final int icon_bzhy = 0x7f0d0039;

  public static final int icon_bzsm = 0x7f0d003a;

  public static final int icon_delete = 0x7f0d003b;

  public static final int icon_dressing = 0x7f0d003c;

  public static final int icon_fire = 0x7f0d003d;

  public static final int icon_fishing = 0x7f0d003e;

  public static final int icon_hdxq = 0x7f0d003f;

  public static final int icon_home_setting = 0x7f0d0040;

  public static final int icon_hot = 0x7f0d0041;

  public static final int icon_house_loan = 0x7f0d0042;

  public static final int icon_hypm = 0x7f0d0043;

  public static final int icon_indoor_activities = 0x7f0d0044;

  public static final int icon_j = 0x7f0d0045;

  public static final int icon_ji = 0x7f0d0046;

  public static final int icon_lapd = 0x7f0d0047;

  public static final int icon_left = 0x7f0d0048;

  public static final int icon_life = 0x7f0d0049;

  public static final int icon_luck = 0x7f0d004a;

  public static final int icon_marriage = 0x7f0d004b;

  public static final int icon_qcsqq = 0x7f0d004c;

  public static final int icon_rectangle = 0x7f0d004d;

  public static final int icon_right = 0x7f0d004e;

  public static final int icon_rmcs = 0x7f0d004f;

  public static final int icon_ruler = 0x7f0d0050;

  public static final int icon_sacrifice = 0x7f0d0051;

  public static final int icon_set = 0x7f0d0052;

  public static final int icon_spe_redpa = 0x7f0d0053;

  public static final int icon_speed = 0x7f0d0054;

  public static final int icon_sss = 0x7f0d0055;

  public static final int icon_star = 0x7f0d0056;

  public static final int icon_syxp = 0x7f0d0057;

  public static final int icon_traffic = 0x7f0d0058;

  public static final int icon_travel = 0x7f0d0059;

  public static final int icon_video_selected = 0x7f0d005a;

  public static final int icon_video_unselected = 0x7f0d005b;

  public static final int icon_x = 0x7f0d005c;

  public static final int icon_xmfx = 0x7f0d005d;

  public static final int icon_xzpd = 0x7f0d005e;

  public static final int icon_yi = 0x7f0d005f;

  public static final int icon_ys = 0x7f0d0060;

  public static final int icon_zgjm = 0x7f0d0061;

  public static final int icon_zwxp = 0x7f0d0062;

  public static final int icon_zx = 0x7f0d0063;

  public static final int icon_zyqm = 0x7f0d0064;

  public static final int img_publish_moment = 0x7f0d0065;

  public static final int iv_arrow_black_right = 0x7f0d0066;

  public static final int iv_back_white = 0x7f0d0067;

  public static final int iv_bg_almanac = 0x7f0d0068;

  public static final int iv_bg_almanac_mid = 0x7f0d0069;

  public static final int iv_bg_calendar_top = 0x7f0d006a;

  public static final int iv_convert_area = 0x7f0d006b;

  public static final int iv_convert_base = 0x7f0d006c;

  public static final int iv_convert_bg = 0x7f0d006d;

  public static final int iv_convert_capital = 0x7f0d006e;

  public static final int iv_convert_length = 0x7f0d006f;

  public static final int iv_convert_mortgage = 0x7f0d0070;

  public static final int iv_convert_press_bg = 0x7f0d0071;

  public static final int iv_convert_rate = 0x7f0d0072;

  public static final int iv_convert_speed = 0x7f0d0073;

  public static final int iv_convert_tax = 0x7f0d0074;

  public static final int iv_convert_temperature = 0x7f0d0075;

  public static final int iv_convert_time = 0x7f0d0076;

  public static final int iv_convert_volume = 0x7f0d0077;

  public static final int iv_convert_weight = 0x7f0d0078;

  public static final int iv_home_my_word = 0x7f0d0079;

  public static final int iv_home_qr = 0x7f0d007a;

  public static final int iv_home_wz = 0x7f0d007b;

  public static final int iv_home_zj = 0x7f0d007c;

  public static final int iv_mortgage_arrow_down = 0x7f0d007d;

  /**
   * t_l, y_close and yb_otl sit between the iv_ block and the ydshi_ block purely by character
   * order. y_close precedes yb_otl because the underscore in y_close has a lower code than the
   * letter b.
   */
  public static final int t_l = 0x7f0d007e;

  public static final int y_close = 0x7f0d007f;

  public static final int yb_otl = 0x7f0d0080;

  /**
   * Every field from here to the end starts with ydshi_, covering entries 0x81 to 0x169. They come
   * after yb_otl because the second character d is greater than b.
   */
  public static final int ydshi_air_cold = 0x7f0d0081;

  public static final int ydshi_air_detail_progress = 0x7f0d0082;

  public static final int ydshi_air_fishing = 0x7f0d0083;

  public static final int ydshi_air_quality = 0x7f0d0084;

  public static final int ydshi_air_sports = 0x7f0d0085;

  public static final int ydshi_air_ts_five = 0x7f0d0086;

  public static final int ydshi_air_ts_four = 0x7f0d0087;

  public static final int ydshi_air_ts_one = 0x7f0d0088;

  public static final int ydshi_air_ts_six = 0x7f0d0089;

  public static final int ydshi_air_ts_three = 0x7f0d008a;

  public static final int ydshi_air_ts_two = 0x7f0d008b;

  /**
   * The ydshi_aqi_ names end in spelled-out numbers, so their order is alphabetical by word. Five
   * is 0x8c, four 0x8d, one 0x8f, six 0x90, three 0x91 and two 0x92, with ydshi_aqi_item_bg placed
   * between four and one. None of the entries lines up with the number in its name.
   */
  public static final int ydshi_aqi_five = 0x7f0d008c;

  public static final int ydshi_aqi_four = 0x7f0d008d;

  public static final int ydshi_aqi_item_bg = 0x7f0d008e;

  public static final int ydshi_aqi_one = 0x7f0d008f;

  public static final int ydshi_aqi_six = 0x7f0d0090;

  public static final int ydshi_aqi_three = 0x7f0d0091;

  public static final int ydshi_aqi_two = 0x7f0d0092;

  public static final int ydshi_bg_personal_fragment = 0x7f0d0093;

  public static final int ydshi_c_activity = 0x7f0d0094;

  public static final int ydshi_c_air_pollution = 0x7f0d0095;

  public static final int ydshi_c_ashmin_home = 0x7f0d0096;

  public static final int ydshi_c_ashmin_n = 0x7f0d0097;

  public static final int ydshi_c_car_wash = 0x7f0d0098;

  public static final int ydshi_c_clothes_guide = 0x7f0d0099;

  public static final int ydshi_c_fifteen_weather = 0x7f0d009a;

  public static final int ydshi_c_life_guild = 0x7f0d009b;

  public static final int ydshi_c_more_expect = 0x7f0d009c;

  public static final int ydshi_c_permission_have = 0x7f0d009d;

  public static final int ydshi_c_perpetual_calendar = 0x7f0d009e;

  public static final int ydshi_c_transportation = 0x7f0d009f;

  public static final int ydshi_c_travel = 0x7f0d00a0;

  public static final int ydshi_c_ultraviolet_rays = 0x7f0d00a1;

  public static final int ydshi_c_virus = 0x7f0d00a2;

  public static final int ydshi_c_wear_make_up = 0x7f0d00a3;

  public static final int ydshi_c_weather_list_select = 0x7f0d00a4;

  public static final int ydshi_c_weather_list_unselect = 0x7f0d00a5;

  public static final int ydshi_c_weather_trend_select = 0x7f0d00a6;

  public static final int ydshi_c_weather_trend_unselect = 0x7f0d00a7;

  public static final int ydshi_con_air_pollution = 0x7f0d00a8;

  public static final int ydshi_con_allergy = 0x7f0d00a9;

  public static final int ydshi_con_dressing = 0x7f0d00aa;

  public static final int ydshi_con_motion = 0x7f0d00ab;

  public static final int ydshi_con_traffic = 0x7f0d00ac;

  public static final int ydshi_con_travel = 0x7f0d00ad;

  public static final int ydshi_con_ultraviolet_rays = 0x7f0d00ae;

  public static final int ydshi_ic_activity = 0x7f0d00af;

  /**
   * ydshi_ic_agree_select_mine2 (0xb0) precedes ydshi_ic_agree_select_mine_n (0xb1) because the
   * digit 2 has a lower character code than the underscore. The same holds for the unselect pair
   * at 0xb2 and 0xb3.
   */
  public static final int ydshi_ic_agree_select_mine2 = 0x7f0d00b0;

  public static final int ydshi_ic_agree_select_mine_n = 0x7f0d00b1;

  public static final int ydshi_ic_agree_unselect_mine2 = 0x7f0d00b2;

  public static final int ydshi_ic_agree_unselect_mine_n = 0x7f0d00b3;

  public static final int ydshi_ic_air_cklw = 0x7f0d00b4;

  public static final int ydshi_ic_air_cy = 0x7f0d00b5;

  public static final int ydshi_ic_air_eyhd = 0x7f0d00b6;

  public static final int ydshi_ic_air_eyhl = 0x7f0d00b7;

  public static final int ydshi_ic_air_pollution = 0x7f0d00b8;

  public static final int ydshi_ic_air_xklw = 0x7f0d00b9;

  public static final int ydshi_ic_apply_firing = 0x7f0d00ba;

  public static final int ydshi_ic_apply_position = 0x7f0d00bb;

  public static final int ydshi_ic_arrow_down = 0x7f0d00bc;

  public static final int ydshi_ic_ashmin_home = 0x7f0d00bd;

  public static final int ydshi_ic_ashmin_n = 0x7f0d00be;

  public static final int ydshi_ic_car_wash = 0x7f0d00bf;

  public static final int ydshi_ic_clothes_guide = 0x7f0d00c0;

  public static final int ydshi_ic_dialog_float = 0x7f0d00c1;

  public static final int ydshi_ic_feedback = 0x7f0d00c2;

  public static final int ydshi_ic_location_failed = 0x7f0d00c3;

  public static final int ydshi_ic_location_gif = 0x7f0d00c4;

  public static final int ydshi_ic_location_n = 0x7f0d00c5;

  public static final int ydshi_ic_location_success = 0x7f0d00c6;

  public static final int ydshi_ic_mine_selected = 0x7f0d00c7;

  public static final int ydshi_ic_mine_unselected = 0x7f0d00c8;

  public static final int ydshi_ic_more_expect = 0x7f0d00c9;

  public static final int ydshi_ic_notify_icon = 0x7f0d00ca;

  public static final int ydshi_ic_permission_have = 0x7f0d00cb;

  public static final int ydshi_ic_serach = 0x7f0d00cc;

  public static final int ydshi_ic_setting = 0x7f0d00cd;

  public static final int ydshi_ic_splash_icon_text = 0x7f0d00ce;

  public static final int ydshi_ic_splash_image = 0x7f0d00cf;

  public static final int ydshi_ic_today = 0x7f0d00d0;

  public static final int ydshi_ic_transportation = 0x7f0d00d1;

  public static final int ydshi_ic_travel = 0x7f0d00d2;

  public static final int ydshi_ic_ultraviolet_rays = 0x7f0d00d3;

  public static final int ydshi_ic_updateversion = 0x7f0d00d4;

  public static final int ydshi_ic_virus = 0x7f0d00d5;

  public static final int ydshi_ic_wear_make_up = 0x7f0d00d6;

  public static final int ydshi_ic_weather_list_select = 0x7f0d00d7;

  public static final int ydshi_ic_weather_list_unselect = 0x7f0d00d8;

  public static final int ydshi_ic_weather_trend_select = 0x7f0d00d9;

  public static final int ydshi_ic_weather_trend_unselect = 0x7f0d00da;

  /**
   * Unlike the weather icons, these six single-digit suffixes are contiguous. ydshi_icon_air1 is
   * 0xdb, so ydshi_icon_airK equals ydshi_icon_air1 plus K minus 1 for K from 1 to 6 (air6 is
   * 0xe0). ydshi_icon_air_pollution follows at 0xe1 because the underscore sorts after every
   * digit.
   */
  public static final int ydshi_icon_air1 = 0x7f0d00db;

  public static final int ydshi_icon_air2 = 0x7f0d00dc;

  public static final int ydshi_icon_air3 = 0x7f0d00dd;

  public static final int ydshi_icon_air4 = 0x7f0d00de;

  public static final int ydshi_icon_air5 = 0x7f0d00df;

  public static final int ydshi_icon_air6 = 0x7f0d00e0;

  public static final int ydshi_icon_air_pollution = 0x7f0d00e1;

  public static final int ydshi_icon_aiyjy = 0x7f0d00e2;

  public static final int ydshi_icon_allergy = 0x7f0d00e3;

  public static final int ydshi_icon_architecture = 0x7f0d00e4;

  public static final int ydshi_icon_asthma = 0x7f0d00e5;

  public static final int ydshi_icon_back = 0x7f0d00e6;

  public static final int ydshi_icon_big_logo = 0x7f0d00e7;

  public static final int ydshi_icon_business = 0x7f0d00e8;

  public static final int ydshi_icon_bzcy = 0x7f0d00e9;

  public static final int ydshi_icon_bzhh = 0x7f0d00ea;

  public static final int ydshi_icon_bzhy = 0x7f0d00eb;

  public static final int ydshi_icon_bzsm = 0x7f0d00ec;

  public static final int ydshi_icon_calendar_selected = 0x7f0d00ed;

  public static final int ydshi_icon_calendar_unselected = 0x7f0d00ee;

  public static final int ydshi_icon_city_add = 0x7f0d00ef;

  public static final int ydshi_icon_city_back = 0x7f0d00f0;

  public static final int ydshi_icon_city_edit = 0x7f0d00f1;

  public static final int ydshi_icon_cold = 0x7f0d00f2;

  public static final int ydshi_icon_delete = 0x7f0d00f3;

  public static final int ydshi_icon_dressing = 0x7f0d00f4;

  public static final int ydshi_icon_fire = 0x7f0d00f5;

  public static final int ydshi_icon_fishing = 0x7f0d00f6;

  public static final int ydshi_icon_hdxq = 0x7f0d00f7;

  public static final int ydshi_icon_history_today = 0x7f0d00f8;

  public static final int ydshi_icon_home_head_add_address = 0x7f0d00f9;

  public static final int ydshi_icon_home_setting = 0x7f0d00fa;

  public static final int ydshi_icon_hot = 0x7f0d00fb;

  public static final int ydshi_icon_hypm = 0x7f0d00fc;

  public static final int ydshi_icon_indoor_activities = 0x7f0d00fd;

  public static final int ydshi_icon_j_n = 0x7f0d00fe;

  public static final int ydshi_icon_ji = 0x7f0d00ff;

  /**
   * ydshi_icon_ji is entry 0xff (255), and this field becomes 0x7f0d0100 (256). The entry index
   * spans the full low 16 bits, so the carry past 0xff stays inside the index, and the type byte
   * 0x0d does not change.
   */
  public static final int ydshi_icon_lapd = 0x7f0d0100;

  public static final int ydshi_icon_left = 0x7f0d0101;

  public static final int ydshi_icon_life = 0x7f0d0102;

  public static final int ydshi_icon_location = 0x7f0d0103;

  public static final int ydshi_icon_logo_n = 0x7f0d0104;

  public static final int ydshi_icon_logout = 0x7f0d0105;

  public static final int ydshi_icon_marriage = 0x7f0d0106;

  public static final int ydshi_icon_mine_about_us = 0x7f0d0107;

  public static final int ydshi_icon_mine_detailed_n = 0x7f0d0108;

  /**
   * ydshi_icon_mine_detailed_n (0x108) precedes this longer name (0x109) because, at the first
   * differing character, the underscore has a lower code than the letter i.
   */
  public static final int ydshi_icon_mine_detailedicon_mine_pri = 0x7f0d0109;

  public static final int ydshi_icon_mine_feedback = 0x7f0d010a;

  public static final int ydshi_icon_mine_push = 0x7f0d010b;

  public static final int ydshi_icon_mine_sdk = 0x7f0d010c;

  public static final int ydshi_icon_mine_updata = 0x7f0d010d;

  public static final int ydshi_icon_mine_user = 0x7f0d010e;

  public static final int ydshi_icon_motion = 0x7f0d010f;

  public static final int ydshi_icon_news_selected = 0x7f0d0110;

  public static final int ydshi_icon_news_unselected = 0x7f0d0111;

  public static final int ydshi_icon_qcsqq = 0x7f0d0112;

  public static final int ydshi_icon_right = 0x7f0d0113;

  public static final int ydshi_icon_rmcs = 0x7f0d0114;

  public static final int ydshi_icon_sacrifice = 0x7f0d0115;

  public static final int ydshi_icon_self_tour = 0x7f0d0116;

  public static final int ydshi_icon_set_sail = 0x7f0d0117;

  public static final int ydshi_icon_shoe_comment_dimens_close = 0x7f0d0118;

  public static final int ydshi_icon_sss = 0x7f0d0119;

  public static final int ydshi_icon_star = 0x7f0d011a;

  public static final int ydshi_icon_syxp = 0x7f0d011b;

  public static final int ydshi_icon_traffic = 0x7f0d011c;

  public static final int ydshi_icon_travel = 0x7f0d011d;

  public static final int ydshi_icon_ultraviolet_rays = 0x7f0d011e;

  public static final int ydshi_icon_video_unselected = 0x7f0d011f;

  public static final int ydshi_icon_voi = 0x7f0d0120;

  public static final int ydshi_icon_weather_selected = 0x7f0d0121;

  public static final int ydshi_icon_weather_sun = 0x7f0d0122;

  public static final int ydshi_icon_weather_unselected = 0x7f0d0123;

  public static final int ydshi_icon_whether_air = 0x7f0d0124;

  public static final int ydshi_icon_x_n = 0x7f0d0125;

  public static final int ydshi_icon_xmfx = 0x7f0d0126;

  public static final int ydshi_icon_xzpd = 0x7f0d0127;

  public static final int ydshi_icon_yi = 0x7f0d0128;

  public static final int ydshi_icon_ys = 0x7f0d0129;

  public static final int ydshi_icon_zgjm = 0x7f0d012a;

  public static final int ydshi_icon_zwxp = 0x7f0d012b;

  public static final int ydshi_icon_zx = 0x7f0d012c;

  /**
   * ydshi_iv_air_bgK runs from 0x12d to 0x132, and ydshi_iv_air_circleK runs from 0x133 to 0x138.
   * For the same K, the circle entry is always the bg entry plus 6: for example, bg3 is 0x12f and
   * circle3 is 0x135.
   */
  public static final int ydshi_iv_air_bg1 = 0x7f0d012d;

  public static final int ydshi_iv_air_bg2 = 0x7f0d012e;

  public static final int ydshi_iv_air_bg3 = 0x7f0d012f;

  public static final int ydshi_iv_air_bg4 = 0x7f0d0130;

  public static final int ydshi_iv_air_bg5 = 0x7f0d0131;

  public static final int ydshi_iv_air_bg6 = 0x7f0d0132;

  public static final int ydshi_iv_air_circle1 = 0x7f0d0133;

  public static final int ydshi_iv_air_circle2 = 0x7f0d0134;

  public static final int ydshi_iv_air_circle3 = 0x7f0d0135;

  public static final int ydshi_iv_air_circle4 = 0x7f0d0136;

  public static final int ydshi_iv_air_circle5 = 0x7f0d0137;

  public static final int ydshi_iv_air_circle6 = 0x7f0d0138;

  /**
   * ydshi_iv_arrow_down, ydshi_iv_arrow_right and ydshi_iv_arrow_up take consecutive entries 0x13a
   * to 0x13c in alphabetical order. They are distinct from the ydshi_v_arrow_ pair at 0x156 and
   * 0x157 further down.
   */
  public static final int ydshi_iv_arrow_black_right = 0x7f0d0139;

  public static final int ydshi_iv_arrow_down = 0x7f0d013a;

  public static final int ydshi_iv_arrow_right = 0x7f0d013b;

  public static final int ydshi_iv_arrow_up = 0x7f0d013c;

  public static final int ydshi_iv_avoid = 0x7f0d013d;

  public static final int ydshi_iv_back_news = 0x7f0d013e;

  public static final int ydshi_iv_back_white = 0x7f0d013f;

  public static final int ydshi_iv_bg_almanac_mid = 0x7f0d0140;

  public static final int ydshi_iv_bg_almanac_n = 0x7f0d0141;

  public static final int ydshi_iv_bg_error = 0x7f0d0142;

  public static final int ydshi_iv_bg_location_error = 0x7f0d0143;

  public static final int ydshi_iv_black_fock = 0x7f0d0144;

  public static final int ydshi_iv_city_edit_ok = 0x7f0d0145;

  public static final int ydshi_iv_location_error = 0x7f0d0146;

  public static final int ydshi_iv_net_error = 0x7f0d0147;

  public static final int ydshi_iv_should = 0x7f0d0148;

  public static final int ydshi_iv_sz_close = 0x7f0d0149;

  public static final int ydshi_logo_fifteen_weather = 0x7f0d014a;

  /**
   * The ydshi_nihao_ names are ordered by the character after the shared prefix: vic_air (0x14b),
   * then vic_apply entries, then vic_fishing, then vicon at 0x14f and viv at 0x150.
   */
  public static final int ydshi_nihao_vic_air_yyht = 0x7f0d014b;

  public static final int ydshi_nihao_vic_apply_permission_bg = 0x7f0d014c;

  public static final int ydshi_nihao_vic_apply_storage = 0x7f0d014d;

  public static final int ydshi_nihao_vic_fishing = 0x7f0d014e;

  public static final int ydshi_nihao_vicon_video_selected = 0x7f0d014f;

  public static final int ydshi_nihao_viv_bg_calendar_top = 0x7f0d0150;

  public static final int ydshi_notifa_ld = 0x7f0d0151;

  public static final int ydshi_rb_choose = 0x7f0d0152;

  public static final int ydshi_rb_no_choose = 0x7f0d0153;

  public static final int ydshi_record_close = 0x7f0d0154;

  public static final int ydshi_text_new_version = 0x7f0d0155;

  public static final int ydshi_v_arrow_down = 0x7f0d0156;

  public static final int ydshi_v_arrow_up = 0x7f0d0157;

  public static final int ydshi_v_avoid = 0x7f0d0158;

  /**
   * The ydshi_v_bg_home_ family fills entries 0x159 to 0x164. The six day_ names come first
   * because d sorts before the other suffixes. other1 (0x162) and other3 (0x163) are adjacent
   * since there is no other2.
   */
  public static final int ydshi_v_bg_home_day_cloud = 0x7f0d0159;

  public static final int ydshi_v_bg_home_day_hail = 0x7f0d015a;

  public static final int ydshi_v_bg_home_day_rain = 0x7f0d015b;

  public static final int ydshi_v_bg_home_day_sleet = 0x7f0d015c;

  public static final int ydshi_v_bg_home_day_snow = 0x7f0d015d;

  public static final int ydshi_v_bg_home_day_sun = 0x7f0d015e;

  public static final int ydshi_v_bg_home_dust = 0x7f0d015f;

  public static final int ydshi_v_bg_home_frog = 0x7f0d0160;

  public static final int ydshi_v_bg_home_haze = 0x7f0d0161;

  public static final int ydshi_v_bg_home_other1 = 0x7f0d0162;

  public static final int ydshi_v_bg_home_other3 = 0x7f0d0163;

  public static final int ydshi_v_bg_home_sandstorm = 0x7f0d0164;

  public static final int ydshi_v_should = 0x7f0d0165;

  public static final int ydshi_vicon_zyqm = 0x7f0d0166;

  public static final int ydshi_weather_wxtq_ic_list = 0x7f0d0167;

  public static final int ydshi_weather_wxtq_listener = 0x7f0d0168;

  /**
   * This is the last entry, 0x169 (361), so the class spans entries 0 through 361, which is 362
   * fields. A value above 0x7f0d0169 with this type byte has no field here.
   */
  public static final int ydshi_weather_wxtq_qushi = 0x7f0d0169;

  /**
   * Private, so the constants can only be read statically, never through an instance.
   */
  private R$mipmap() {}
}
