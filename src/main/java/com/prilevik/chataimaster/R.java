package com.prilevik.chataimaster;

public final class R {
  private R() {}

  public static final class color {
    public static final int background = 0x7f05001d;

    public static final int background_night = 0x7f050022;

    public static final int green = 0x7f05007e;

    public static final int ic_launcher_background = 0x7f050081;

    public static final int login_bg = 0x7f050083;

    public static final int login_bg_night = 0x7f050084;

    private color() {}
  }

  public static final class drawable {
    public static final int app_icon = 0x7f07005b;

    public static final int arrow_left = 0x7f07005c;

    public static final int arrow_right = 0x7f07005d;

    public static final int balloon = 0x7f070060;

    public static final int briefcase = 0x7f070066;

    public static final int buy = 0x7f07006f;

    public static final int cake = 0x7f070070;

    public static final int cap = 0x7f070071;

    public static final int category = 0x7f070072;

    public static final int category_filled = 0x7f070073;

    public static final int chat = 0x7f070074;

    public static final int chat_filled = 0x7f070075;

    public static final int clapper = 0x7f070076;

    public static final int close = 0x7f070077;

    public static final int copy = 0x7f07008b;

    public static final int danger_square = 0x7f07008c;

    public static final int dark_theme = 0x7f07008d;

    public static final int delete = 0x7f07008e;

    public static final int delete_filled = 0x7f07008f;

    public static final int discount = 0x7f070095;

    public static final int done = 0x7f070096;

    public static final int earth = 0x7f070097;

    public static final int empty_list = 0x7f070098;

    public static final int empty_list_dark = 0x7f070099;

    public static final int envelope = 0x7f07009a;

    public static final int envelope_arrow = 0x7f07009b;

    public static final int facebook = 0x7f07009d;

    public static final int food = 0x7f07009e;

    public static final int gift = 0x7f0700b4;

    public static final int ic_launcher_background = 0x7f0700c0;

    public static final int ic_launcher_foreground = 0x7f0700c1;

    public static final int info_square = 0x7f0700d2;

    public static final int instagram = 0x7f0700d3;

    public static final int laptop = 0x7f0700d4;

    public static final int laugh = 0x7f0700d5;

    public static final int leafy = 0x7f0700d6;

    public static final int linkedin = 0x7f0700d7;

    public static final int logout = 0x7f0700d8;

    public static final int memo = 0x7f0700eb;

    public static final int menu_category = 0x7f0700ec;

    public static final int menu_chat = 0x7f0700ed;

    public static final int menu_history = 0x7f0700ee;

    public static final int menu_profile = 0x7f0700ef;

    public static final int more_circle = 0x7f0700f0;

    public static final int musical = 0x7f0700fb;

    public static final int open_book = 0x7f07010a;

    public static final int page_facing_up = 0x7f07010b;

    public static final int page_with_curl = 0x7f07010c;

    public static final int paper = 0x7f07010d;

    public static final int profile = 0x7f07010e;

    public static final int profile_filled = 0x7f07010f;

    public static final int puzzle = 0x7f070110;

    public static final int right = 0x7f070111;

    public static final int scroll = 0x7f070112;

    public static final int search = 0x7f070113;

    public static final int search_vector = 0x7f070114;

    public static final int send = 0x7f070115;

    public static final int setting = 0x7f070116;

    public static final int setting_filled = 0x7f070117;

    public static final int share = 0x7f070118;

    public static final int shield_done = 0x7f070119;

    public static final int square = 0x7f07011a;

    public static final int star = 0x7f07011b;

    public static final int star_icon = 0x7f07011c;

    public static final int star_vector = 0x7f07011d;

    public static final int tiktok = 0x7f07019c;

    public static final int time_circle = 0x7f07019d;

    public static final int time_circle_filled = 0x7f07019e;

    public static final int twitter = 0x7f0701a1;

    public static final int video = 0x7f0701a2;

    public static final int voice = 0x7f0701a3;

    private drawable() {}
  }

  public static final class font {
    public static final int urbanist_black = 0x7f080000;

    public static final int urbanist_bold = 0x7f080001;

    public static final int urbanist_extra_bold = 0x7f080002;

    public static final int urbanist_extra_light = 0x7f080003;

    public static final int urbanist_font_family = 0x7f080004;

    public static final int urbanist_italic = 0x7f080005;

    public static final int urbanist_light = 0x7f080006;

    public static final int urbanist_medium = 0x7f080007;

    public static final int urbanist_regular = 0x7f080008;

    public static final int urbanist_semi_bold = 0x7f080009;

    public static final int urbanist_thin = 0x7f08000a;

    private font() {}
  }

  public static final class mipmap {
    public static final int app_icon = 0x7f0e0000;

    public static final int ic_launcher = 0x7f0e0001;

    public static final int ic_launcher_foreground = 0x7f0e0002;

    public static final int ic_launcher_round = 0x7f0e0003;

    private mipmap() {}
  }

  public static final class raw {
    public static final int star = 0x7f100000;

    private raw() {}
  }

  public static final class string {
    public static final int about = 0x7f11001b;

    public static final int about_us = 0x7f11001c;

    public static final int academic_writer = 0x7f11001d;

    public static final int academic_writer_description = 0x7f11001e;

    public static final int academic_writer_example1 = 0x7f11001f;

    public static final int academic_writer_example2 = 0x7f110020;

    public static final int academic_writer_example3 = 0x7f110021;

    public static final int account = 0x7f110029;

    public static final int advertisement = 0x7f110069;

    public static final int advertisement_description = 0x7f11006a;

    public static final int advertisement_example1 = 0x7f11006b;

    public static final int advertisement_example2 = 0x7f11006c;

    public static final int advertisement_example3 = 0x7f11006d;

    public static final int ai_assistants = 0x7f110070;

    public static final int all = 0x7f110071;

    public static final int answer_interviewer = 0x7f110073;

    public static final int answer_interviewer_description = 0x7f110074;

    public static final int answer_interviewer_example1 = 0x7f110075;

    public static final int answer_interviewer_example2 = 0x7f110076;

    public static final int answer_interviewer_example3 = 0x7f110077;

    public static final int apology = 0x7f110078;

    public static final int apology_description = 0x7f110079;

    public static final int apology_example1 = 0x7f11007a;

    public static final int apology_example2 = 0x7f11007b;

    public static final int apology_example3 = 0x7f11007c;

    public static final int app_icon = 0x7f11007d;

    public static final int app_name = 0x7f11007e;

    public static final int are_you_sure_delete_all_history = 0x7f110080;

    public static final int are_you_sure_logout = 0x7f110081;

    public static final int ask_me_anything = 0x7f110082;

    public static final int back_icon = 0x7f110087;

    public static final int birtday = 0x7f110097;

    public static final int birtday_description = 0x7f110098;

    public static final int birtday_example1 = 0x7f110099;

    public static final int birtday_example2 = 0x7f11009a;

    public static final int birtday_example3 = 0x7f11009b;

    public static final int business = 0x7f11009f;

    public static final int cancel = 0x7f1100a7;

    public static final int cancel_anytime = 0x7f1100a8;

    public static final int capabilities = 0x7f1100a9;

    public static final int capabilities_1 = 0x7f1100aa;

    public static final int capabilities_2 = 0x7f1100ab;

    public static final int capabilities_3 = 0x7f1100ac;

    public static final int capabilities_desc = 0x7f1100ad;

    public static final int chat = 0x7f1100b4;

    public static final int clear_all_history = 0x7f1100b6;

    public static final int copy = 0x7f1100cd;

    public static final int create_conversation = 0x7f1100cf;

    public static final int create_conversation_description = 0x7f1100d0;

    public static final int create_conversation_example1 = 0x7f1100d1;

    public static final int create_conversation_example2 = 0x7f1100d2;

    public static final int create_conversation_example3 = 0x7f1100d3;

    public static final int creative = 0x7f1100d4;

    public static final int dark_theme = 0x7f1100d9;

    public static final int default_web_client_id = 0x7f1100dc;

    public static final int developer = 0x7f1100df;

    public static final int diet_plan = 0x7f1100e0;

    public static final int diet_plan_description = 0x7f1100e1;

    public static final int diet_plan_example1 = 0x7f1100e2;

    public static final int diet_plan_example2 = 0x7f1100e3;

    public static final int diet_plan_example3 = 0x7f1100e4;

    public static final int email_writer = 0x7f1100ea;

    public static final int email_writer_description = 0x7f1100eb;

    public static final int email_writer_example1 = 0x7f1100ec;

    public static final int email_writer_example2 = 0x7f1100ed;

    public static final int email_writer_example3 = 0x7f1100ee;

    public static final int empty = 0x7f1100ef;

    public static final int explain_code = 0x7f1100f4;

    public static final int explain_code_description = 0x7f1100f5;

    public static final int explain_code_example1 = 0x7f1100f6;

    public static final int explain_code_example2 = 0x7f1100f7;

    public static final int explain_code_example3 = 0x7f1100f8;

    public static final int facebook = 0x7f1100fc;

    public static final int facebook_description = 0x7f1100fe;

    public static final int facebook_example1 = 0x7f1100ff;

    public static final int facebook_example2 = 0x7f110100;

    public static final int facebook_example3 = 0x7f110101;

    public static final int firebase_database_url = 0x7f110107;

    public static final int food_recipes = 0x7f110109;

    public static final int food_recipes_description = 0x7f11010a;

    public static final int food_recipes_example1 = 0x7f11010b;

    public static final int food_recipes_example2 = 0x7f11010c;

    public static final int food_recipes_example3 = 0x7f11010d;

    public static final int gcm_defaultSenderId = 0x7f11016f;

    public static final int general = 0x7f110170;

    public static final int google_api_key = 0x7f110171;

    public static final int google_app_id = 0x7f110172;

    public static final int google_crash_reporting_api_key = 0x7f110173;

    public static final int google_storage_bucket = 0x7f110175;

    public static final int help_center = 0x7f110176;

    public static final int history = 0x7f110178;

    public static final int instagram = 0x7f110184;

    public static final int instagram_description = 0x7f110185;

    public static final int instagram_example1 = 0x7f110186;

    public static final int instagram_example2 = 0x7f110187;

    public static final int instagram_example3 = 0x7f110188;

    public static final int invitation = 0x7f11018f;

    public static final int invitation_description = 0x7f110190;

    public static final int invitation_example1 = 0x7f110191;

    public static final int invitation_example2 = 0x7f110192;

    public static final int invitation_example3 = 0x7f110193;

    public static final int job_post = 0x7f110195;

    public static final int job_post_description = 0x7f110196;

    public static final int job_post_example1 = 0x7f110197;

    public static final int job_post_example2 = 0x7f110198;

    public static final int job_post_example3 = 0x7f110199;

    public static final int language = 0x7f11019d;

    public static final int linkedin = 0x7f11019f;

    public static final int linkedin_description = 0x7f1101a0;

    public static final int linkedin_example1 = 0x7f1101a1;

    public static final int linkedin_example2 = 0x7f1101a2;

    public static final int linkedin_example3 = 0x7f1101a3;

    public static final int logout = 0x7f1101a4;

    public static final int monthly = 0x7f1101c8;

    public static final int movie_script = 0x7f1101c9;

    public static final int movie_script_description = 0x7f1101ca;

    public static final int movie_script_example1 = 0x7f1101cb;

    public static final int movie_script_example2 = 0x7f1101cc;

    public static final int movie_script_example3 = 0x7f1101cd;

    public static final int network_error = 0x7f1101f6;

    public static final int no_conection_try_again = 0x7f1101f7;

    public static final int no_history = 0x7f1101f8;

    public static final int other = 0x7f110203;

    public static final int per_month = 0x7f11020d;

    public static final int per_week = 0x7f11020e;

    public static final int per_year = 0x7f11020f;

    public static final int personal = 0x7f110210;

    public static final int plagiarism_checker = 0x7f110211;

    public static final int plagiarism_checker_description = 0x7f110212;

    public static final int plagiarism_checker_example1 = 0x7f110213;

    public static final int plagiarism_checker_example2 = 0x7f110214;

    public static final int plagiarism_checker_example3 = 0x7f110215;

    public static final int poems = 0x7f110219;

    public static final int poems_description = 0x7f11021a;

    public static final int poems_example1 = 0x7f11021b;

    public static final int poems_example2 = 0x7f11021c;

    public static final int poems_example3 = 0x7f11021d;

    public static final int powered_by_chat_gpt = 0x7f11021e;

    public static final int privacy_policy = 0x7f110220;

    public static final int pro = 0x7f110221;

    public static final int pro_version_not_purchased = 0x7f110222;

    public static final int project_id = 0x7f110223;

    public static final int purchase = 0x7f110224;

    public static final int rate_us = 0x7f110227;

    public static final int remove_ads = 0x7f110229;

    public static final int restore = 0x7f11022b;

    public static final int restore_purchase = 0x7f11022c;

    public static final int save85 = 0x7f110234;

    public static final int search_conversation = 0x7f110237;

    public static final int secure_payments = 0x7f11023a;

    public static final int secured_by_google_play = 0x7f11023b;

    public static final int settings = 0x7f11023e;

    public static final int share = 0x7f11023f;

    public static final int social_media = 0x7f110245;

    public static final int song_lyrics = 0x7f110246;

    public static final int song_lyrics_description = 0x7f110247;

    public static final int song_lyrics_example1 = 0x7f110248;

    public static final int song_lyrics_example2 = 0x7f110249;

    public static final int song_lyrics_example3 = 0x7f11024a;

    public static final int start_chat = 0x7f11024b;

    public static final int stop_generating = 0x7f11024d;

    public static final int storyteller = 0x7f11024e;

    public static final int storyteller_description = 0x7f11024f;

    public static final int storyteller_example1 = 0x7f110250;

    public static final int storyteller_example2 = 0x7f110251;

    public static final int storyteller_example3 = 0x7f110252;

    public static final int summarize = 0x7f110293;

    public static final int summarize_description = 0x7f110294;

    public static final int summarize_example1 = 0x7f110295;

    public static final int summarize_example2 = 0x7f110296;

    public static final int summarize_example3 = 0x7f110297;

    public static final int tell_joke = 0x7f11029a;

    public static final int tell_joke_description = 0x7f11029b;

    public static final int tell_joke_example1 = 0x7f11029c;

    public static final int tell_joke_example2 = 0x7f11029d;

    public static final int tell_joke_example3 = 0x7f11029e;

    public static final int there_is_new_version = 0x7f1102a0;

    public static final int tiktok = 0x7f1102a1;

    public static final int tiktok_description = 0x7f1102a2;

    public static final int tiktok_example1 = 0x7f1102a3;

    public static final int tiktok_example2 = 0x7f1102a4;

    public static final int tiktok_example3 = 0x7f1102a5;

    public static final int translate_language = 0x7f1102ac;

    public static final int translate_language_description = 0x7f1102ad;

    public static final int translate_language_example1 = 0x7f1102ae;

    public static final int translate_language_example2 = 0x7f1102af;

    public static final int translate_language_example3 = 0x7f1102b0;

    public static final int twitter = 0x7f1102b1;

    public static final int twitter_description = 0x7f1102b2;

    public static final int twitter_example1 = 0x7f1102b3;

    public static final int twitter_example2 = 0x7f1102b4;

    public static final int twitter_example3 = 0x7f1102b5;

    public static final int type_something_like = 0x7f1102b6;

    public static final int unlimited_messages = 0x7f1102b7;

    public static final int update = 0x7f1102b8;

    public static final int upgrade_to_pro = 0x7f1102b9;

    public static final int upgrade_to_pro_description = 0x7f1102ba;

    public static final int watch_ad = 0x7f1102cd;

    public static final int weekly = 0x7f1102cf;

    public static final int welcome = 0x7f1102d0;

    public static final int welcome_app_name = 0x7f1102d1;

    public static final int welcome_description = 0x7f1102d2;

    public static final int welcome_to = 0x7f1102d3;

    public static final int welcome_to_pro_version = 0x7f1102d4;

    public static final int write_article = 0x7f1102d5;

    public static final int write_article_description = 0x7f1102d6;

    public static final int write_article_example1 = 0x7f1102d7;

    public static final int write_article_example2 = 0x7f1102d8;

    public static final int write_article_example3 = 0x7f1102d9;

    public static final int write_code = 0x7f1102da;

    public static final int write_code_description = 0x7f1102db;

    public static final int write_code_example1 = 0x7f1102dc;

    public static final int write_code_example2 = 0x7f1102dd;

    public static final int write_code_example3 = 0x7f1102de;

    public static final int writing = 0x7f1102df;

    public static final int yearly = 0x7f1102e0;

    public static final int yes_clear_all = 0x7f1102e1;

    public static final int yes_logout = 0x7f1102e2;

    public static final int you_reach_free_message_limit = 0x7f1102e3;

    private string() {}
  }

  public static final class style {
    public static final int Theme_ChatAIMaster = 0x7f120285;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    private xml() {}
  }
}
