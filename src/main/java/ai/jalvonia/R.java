package ai.jalvonia;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fade_in = 0x7f01001e;

    public static int fade_out = 0x7f01001f;

    public static int slide_in_right = 0x7f010034;

    public static int slide_out_left = 0x7f010035;
  }

  public static final class array {
    private array() {}

    public static int supported_locales = 0x7f030002;

    public static int supported_locales_names = 0x7f030003;

    public static int supported_locales_names_translation = 0x7f030004;
  }

  public static final class attr {
    private attr() {}

    public static int sbv_allow_touch_step_to = 0x7f040430;

    public static int sbv_is_fixed_steps_line_width = 0x7f040431;

    public static int sbv_is_rtl = 0x7f040432;

    public static int sbv_max_count = 0x7f040433;

    public static int sbv_show_step_index = 0x7f040434;

    public static int sbv_show_step_name = 0x7f040435;

    public static int sbv_show_step_stroke = 0x7f040436;

    public static int sbv_steps_line_height = 0x7f040437;

    public static int sbv_steps_line_margin_left = 0x7f040438;

    public static int sbv_steps_line_margin_right = 0x7f040439;

    public static int sbv_steps_line_reached_colors = 0x7f04043a;

    public static int sbv_steps_line_unreached_colors = 0x7f04043b;

    public static int sbv_steps_line_width = 0x7f04043c;

    public static int sbv_steps_reached_colors = 0x7f04043d;

    public static int sbv_steps_size = 0x7f04043e;

    public static int sbv_steps_stroke_current_color = 0x7f04043f;

    public static int sbv_steps_stroke_reached_color = 0x7f040440;

    public static int sbv_steps_stroke_size = 0x7f040441;

    public static int sbv_steps_stroke_unreached_color = 0x7f040442;

    public static int sbv_steps_text_color = 0x7f040443;

    public static int sbv_steps_text_size = 0x7f040444;

    public static int sbv_steps_unreached_colors = 0x7f040445;
  }

  public static final class color {
    private color() {}

    public static int ads_bg_color = 0x7f06001b;

    public static int app_color = 0x7f060026;

    public static int app_color_main_bg = 0x7f060027;

    public static int black = 0x7f060042;

    public static int black_opacity_10 = 0x7f060043;

    public static int black_opacity_85 = 0x7f060044;

    public static int blue = 0x7f060045;

    public static int blue2 = 0x7f060046;

    public static int blue2_opacity = 0x7f060047;

    public static int card_color_gray = 0x7f060054;

    public static int golden = 0x7f060092;

    public static int green = 0x7f060093;

    public static int grey = 0x7f060094;

    public static int grey2 = 0x7f060095;

    public static int grey3 = 0x7f060096;

    public static int grey4 = 0x7f060097;

    public static int grey5 = 0x7f060098;

    public static int grey6 = 0x7f060099;

    public static int grey7 = 0x7f06009a;

    public static int lightBlack = 0x7f06009d;

    public static int light_grey = 0x7f06009e;

    public static int light_purple = 0x7f06009f;

    public static int line_color = 0x7f0600a0;

    public static int orange = 0x7f06034d;

    public static int red = 0x7f060356;

    public static int sbv_step_line_reached_color = 0x7f060359;

    public static int sbv_step_line_unreached_color = 0x7f06035a;

    public static int sbv_step_reached_color = 0x7f06035b;

    public static int sbv_step_stroke_current_color = 0x7f06035c;

    public static int sbv_step_stroke_reached_color = 0x7f06035d;

    public static int sbv_step_stroke_unreached_color = 0x7f06035e;

    public static int sbv_step_text_color = 0x7f06035f;

    public static int sbv_step_unreached_color = 0x7f060360;

    public static int textColor = 0x7f06036b;

    public static int text_color_black_interviewer = 0x7f06036c;

    public static int text_color_black_light = 0x7f06036d;

    public static int text_color_for_scan_job_detail = 0x7f06036e;

    public static int text_color_green = 0x7f06036f;

    public static int text_color_grey = 0x7f060370;

    public static int transparent = 0x7f060373;

    public static int white = 0x7f060383;
  }

  public static final class dimen {
    private dimen() {}

    public static int ads_frame_min_height_collapsible = 0x7f070349;

    public static int ads_frame_min_height_native = 0x7f07034a;

    public static int step_bar_item_width = 0x7f070633;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_premium_gradient = 0x7f08011b;

    public static int bottom_navigation_text_selector = 0x7f08011c;

    public static int circle = 0x7f080125;

    public static int copilot_answer_bg = 0x7f080139;

    public static int cv_one = 0x7f08013a;

    public static int cv_template_broder = 0x7f08013b;

    public static int cv_three = 0x7f08013c;

    public static int cv_two = 0x7f08013d;

    public static int dialog_upper_line = 0x7f080147;

    public static int dot = 0x7f080148;

    public static int generate_report_button = 0x7f080149;

    public static int ic_ad = 0x7f08014c;

    public static int ic_add = 0x7f08014d;

    public static int ic_add_1 = 0x7f08014e;

    public static int ic_add_icon = 0x7f08014f;

    public static int ic_add_simple = 0x7f080150;

    public static int ic_android_icon = 0x7f080151;

    public static int ic_android_icon_1 = 0x7f080152;

    public static int ic_app_notification_icon = 0x7f080153;

    public static int ic_arrow_white = 0x7f080155;

    public static int ic_back = 0x7f080156;

    public static int ic_back_gray = 0x7f080157;

    public static int ic_bell = 0x7f080158;

    public static int ic_chat = 0x7f080159;

    public static int ic_chatting_ai_bg = 0x7f08015a;

    public static int ic_chatting_close = 0x7f08015b;

    public static int ic_chatting_keyboard_icon = 0x7f08015c;

    public static int ic_chatting_send_button = 0x7f08015d;

    public static int ic_chatting_user_bg = 0x7f08015e;

    public static int ic_chatting_user_white_bg = 0x7f08015f;

    public static int ic_circle_tick = 0x7f080160;

    public static int ic_close_24 = 0x7f080163;

    public static int ic_collapse = 0x7f080164;

    public static int ic_copilot_logo = 0x7f080165;

    public static int ic_copy_icon = 0x7f080166;

    public static int ic_cv_upload = 0x7f080167;

    public static int ic_delete = 0x7f080168;

    public static int ic_delete_1 = 0x7f080169;

    public static int ic_detail_full_time = 0x7f08016a;

    public static int ic_detail_job_mode = 0x7f08016b;

    public static int ic_detail_job_publisher = 0x7f08016c;

    public static int ic_detail_location = 0x7f08016d;

    public static int ic_detail_salary = 0x7f08016e;

    public static int ic_dialog_close = 0x7f08016f;

    public static int ic_dots = 0x7f080170;

    public static int ic_drawer_icon = 0x7f080171;

    public static int ic_drop_down_icon = 0x7f080172;

    public static int ic_edit = 0x7f080173;

    public static int ic_edittext_bg = 0x7f080174;

    public static int ic_expand = 0x7f080175;

    public static int ic_feedback = 0x7f080176;

    public static int ic_files_black = 0x7f080177;

    public static int ic_generate_with_ai = 0x7f080178;

    public static int ic_gift = 0x7f080179;

    public static int ic_history = 0x7f08017a;

    public static int ic_home = 0x7f08017b;

    public static int ic_interview_edit_text_bg = 0x7f08017c;

    public static int ic_interviewer_selector = 0x7f08017d;

    public static int ic_job_delete = 0x7f08017e;

    public static int ic_job_dialog = 0x7f08017f;

    public static int ic_job_shared = 0x7f080180;

    public static int ic_launcher_background = 0x7f080182;

    public static int ic_launcher_foreground = 0x7f080183;

    public static int ic_line = 0x7f080184;

    public static int ic_link_clip = 0x7f080185;

    public static int ic_live_navigator = 0x7f080186;

    public static int ic_local = 0x7f080187;

    public static int ic_location = 0x7f080188;

    public static int ic_matched = 0x7f08018c;

    public static int ic_matched_1 = 0x7f08018d;

    public static int ic_mic = 0x7f08018e;

    public static int ic_not_matched = 0x7f080193;

    public static int ic_notification_bg = 0x7f080194;

    public static int ic_notification_copilot = 0x7f080195;

    public static int ic_notification_job_search = 0x7f080196;

    public static int ic_notification_mock = 0x7f080197;

    public static int ic_notification_resume = 0x7f080198;

    public static int ic_onboarding_circle = 0x7f080199;

    public static int ic_onboarding_circle_grey = 0x7f08019a;

    public static int ic_onboarding_one = 0x7f08019b;

    public static int ic_onboarding_three = 0x7f08019c;

    public static int ic_onboarding_two = 0x7f08019d;

    public static int ic_pause = 0x7f08019e;

    public static int ic_pdf = 0x7f08019f;

    public static int ic_pdf_black = 0x7f0801a0;

    public static int ic_play = 0x7f0801a1;

    public static int ic_premium_ads_free = 0x7f0801a2;

    public static int ic_premium_bg = 0x7f0801a3;

    public static int ic_premium_copilot = 0x7f0801a4;

    public static int ic_premium_cross = 0x7f0801a5;

    public static int ic_premium_job_search = 0x7f0801a6;

    public static int ic_premium_logo = 0x7f0801a7;

    public static int ic_premium_mock = 0x7f0801a8;

    public static int ic_premium_optimizer = 0x7f0801a9;

    public static int ic_premium_resume_builder = 0x7f0801aa;

    public static int ic_premium_selected_circle = 0x7f0801ab;

    public static int ic_premium_text_bg = 0x7f0801ac;

    public static int ic_premium_tick = 0x7f0801ad;

    public static int ic_premium_un_selected_circle = 0x7f0801ae;

    public static int ic_privacy = 0x7f0801af;

    public static int ic_publisher_logo = 0x7f0801b0;

    public static int ic_publisher_logo_final = 0x7f0801b1;

    public static int ic_rate_emoji = 0x7f0801b2;

    public static int ic_rate_emoji_five = 0x7f0801b3;

    public static int ic_rate_emoji_four = 0x7f0801b4;

    public static int ic_rate_emoji_one = 0x7f0801b5;

    public static int ic_rate_emoji_three = 0x7f0801b6;

    public static int ic_rate_emoji_two = 0x7f0801b7;

    public static int ic_rate_top = 0x7f0801b8;

    public static int ic_rate_us = 0x7f0801b9;

    public static int ic_record_icon = 0x7f0801ba;

    public static int ic_resume_creator = 0x7f0801bb;

    public static int ic_resume_draft = 0x7f0801bc;

    public static int ic_resume_education = 0x7f0801bd;

    public static int ic_resume_experience = 0x7f0801be;

    public static int ic_resume_new = 0x7f0801bf;

    public static int ic_resume_personal = 0x7f0801c0;

    public static int ic_resume_projects = 0x7f0801c1;

    public static int ic_resume_reference = 0x7f0801c2;

    public static int ic_resume_save = 0x7f0801c3;

    public static int ic_resume_saved = 0x7f0801c4;

    public static int ic_resume_skill = 0x7f0801c5;

    public static int ic_resume_upload = 0x7f0801c6;

    public static int ic_right = 0x7f0801c7;

    public static int ic_save_job = 0x7f0801c8;

    public static int ic_save_job_blue = 0x7f0801c9;

    public static int ic_scan_icon = 0x7f0801ca;

    public static int ic_search = 0x7f0801cb;

    public static int ic_send = 0x7f0801cd;

    public static int ic_setting = 0x7f0801ce;

    public static int ic_setting2 = 0x7f0801cf;

    public static int ic_shape_score_table = 0x7f0801d0;

    public static int ic_share = 0x7f0801d1;

    public static int ic_share_24 = 0x7f0801d2;

    public static int ic_skip = 0x7f0801d3;

    public static int ic_skip_onboarding = 0x7f0801d4;

    public static int ic_stop = 0x7f0801d5;

    public static int ic_terms = 0x7f0801d6;

    public static int ic_tick_blue = 0x7f0801d7;

    public static int ic_tick_square = 0x7f0801d8;

    public static int ic_unsaved_job_placeholder = 0x7f0801d9;

    public static int ic_upload_icon_bg = 0x7f0801da;

    public static int ic_upload_icon_bg1 = 0x7f0801db;

    public static int ic_upload_icon_interview = 0x7f0801dc;

    public static int icon_ai_copilot = 0x7f0801dd;

    public static int icon_ai_resume_creator = 0x7f0801de;

    public static int icon_ai_resume_optimizer = 0x7f0801df;

    public static int icon_mock_interview = 0x7f0801e0;

    public static int interviewer_icon_1 = 0x7f0801ec;

    public static int interviewer_icon_2 = 0x7f0801ed;

    public static int interviewer_icon_3 = 0x7f0801ee;

    public static int interviewer_icon_4 = 0x7f0801ef;

    public static int interviewer_icon_bot = 0x7f0801f0;

    public static int lang_item_bg = 0x7f0801f1;

    public static int next_in_ad = 0x7f0802c6;

    public static int round_white_corner_bg = 0x7f0802d5;

    public static int round_white_upper_corner_bg = 0x7f0802d6;

    public static int selected_tab = 0x7f0802d7;

    public static int selector = 0x7f0802d8;

    public static int shape_ads_bg = 0x7f0802d9;

    public static int shape_ads_bg_country = 0x7f0802da;

    public static int shape_ads_bg_list = 0x7f0802db;

    public static int shape_ads_bg_medium = 0x7f0802dc;

    public static int shape_ads_bg_on_boarding = 0x7f0802dd;

    public static int shape_blue_round = 0x7f0802de;

    public static int shape_home_round_white_corner_bg = 0x7f0802df;

    public static int shape_interview_prep_answer = 0x7f0802e0;

    public static int shape_interview_prep_question = 0x7f0802e1;

    public static int shape_past_background = 0x7f0802e2;

    public static int shape_premium_discount = 0x7f0802e3;

    public static int shape_premium_selector = 0x7f0802e4;

    public static int shape_premium_slide_selected = 0x7f0802e5;

    public static int shape_premium_slide_unselected = 0x7f0802e6;

    public static int shape_premium_top_round = 0x7f0802e7;

    public static int shape_premium_un_selected = 0x7f0802e8;

    public static int shape_round_orange_corner_bg = 0x7f0802e9;

    public static int shape_round_transparent_corner_grey_bg = 0x7f0802ea;

    public static int shape_round_white_corner_grey_stroke_bg = 0x7f0802eb;

    public static int shape_rounded_corners_progress_bar = 0x7f0802ec;

    public static int shape_rounded_detail_grey = 0x7f0802ed;

    public static int shape_segment_background = 0x7f0802ee;

    public static int shape_upcoming_background = 0x7f0802ef;

    public static int transparent = 0x7f0802f3;

    public static int watch_ad = 0x7f08034f;
  }

  public static final class font {
    private font() {}

    public static int open_sans_bold = 0x7f090000;

    public static int open_sans_extrabold = 0x7f090001;

    public static int open_sans_italic = 0x7f090002;

    public static int open_sans_light = 0x7f090003;

    public static int open_sans_medium = 0x7f090004;

    public static int open_sans_regular = 0x7f090005;

    public static int open_sans_semibold = 0x7f090006;
  }

  public static final class id {
    private id() {}

    public static int ConstraintLayoutDraftResume = 0x7f0a0008;

    public static int ConstraintLayoutSavedResume = 0x7f0a0009;

    public static int ConstraintLayoutUploadResume = 0x7f0a000a;

    public static int ExpRecyclerView = 0x7f0a000c;

    public static int ImageViewDraftResume = 0x7f0a000e;

    public static int ImageViewNewResume = 0x7f0a000f;

    public static int ImageViewSavedResume = 0x7f0a0010;

    public static int ImageViewUploadResume = 0x7f0a0011;

    public static int MockInterviewSubTextView = 0x7f0a0013;

    public static int MockInterviewTextView = 0x7f0a0014;

    public static int MockInterviewTick = 0x7f0a0015;

    public static int NextTV = 0x7f0a0017;

    public static int OneContainer = 0x7f0a0019;

    public static int TextViewAllFiles = 0x7f0a0026;

    public static int TextViewChatting = 0x7f0a0027;

    public static int TextViewDesiredJob = 0x7f0a0028;

    public static int TextViewFulType = 0x7f0a0029;

    public static int TextViewIPreparation = 0x7f0a002a;

    public static int TextViewJobDetail = 0x7f0a002b;

    public static int TextViewJobType = 0x7f0a002c;

    public static int TextViewLatestJob = 0x7f0a002d;

    public static int TextViewMock = 0x7f0a002e;

    public static int TextViewNewResume = 0x7f0a002f;

    public static int TextViewPdfFile = 0x7f0a0030;

    public static int TextViewPdfName = 0x7f0a0031;

    public static int TextViewRecent = 0x7f0a0032;

    public static int TextViewRemote = 0x7f0a0033;

    public static int TextViewSalary = 0x7f0a0034;

    public static int TextViewSalaryResult = 0x7f0a0035;

    public static int TextViewSalaryResult1 = 0x7f0a0036;

    public static int TextViewSavedJobs = 0x7f0a0037;

    public static int TextViewSearch = 0x7f0a0038;

    public static int TextViewTemplate = 0x7f0a0039;

    public static int ThreeContainer = 0x7f0a003a;

    public static int TwoContainer = 0x7f0a003b;

    public static int about_me = 0x7f0a003d;

    public static int adText = 0x7f0a0078;

    public static int adTextView = 0x7f0a0079;

    public static int ad_app_icon = 0x7f0a007a;

    public static int ad_body = 0x7f0a007b;

    public static int ad_call_to_action = 0x7f0a007c;

    public static int ad_headline = 0x7f0a007f;

    public static int ad_media = 0x7f0a0080;

    public static int ad_stars = 0x7f0a0082;

    public static int addButton = 0x7f0a0085;

    public static int addMore = 0x7f0a0086;

    public static int additionalInfo = 0x7f0a0087;

    public static int address = 0x7f0a0088;

    public static int addressHeadingTV = 0x7f0a0089;

    public static int ads = 0x7f0a008c;

    public static int adsFrame = 0x7f0a008d;

    public static int adsFreeSubTextView = 0x7f0a008e;

    public static int adsFreeTextView = 0x7f0a008f;

    public static int adsFreeTick = 0x7f0a0090;

    public static int adsText = 0x7f0a0091;

    public static int advertisementTextView = 0x7f0a0092;

    public static int aiResumeOptimizerContainer = 0x7f0a0093;

    public static int aiResumeOptimizerImageView = 0x7f0a0094;

    public static int allFilesLayout = 0x7f0a00c2;

    public static int allJobsTextView = 0x7f0a00c3;

    public static int allText = 0x7f0a00c5;

    public static int appCompatImageView3 = 0x7f0a00cc;

    public static int applyContainer = 0x7f0a00e1;

    public static int applyImageView = 0x7f0a00e2;

    public static int arrowBack = 0x7f0a00e4;

    public static int askTextView = 0x7f0a00e6;

    public static int backButton = 0x7f0a00ed;

    public static int backPress = 0x7f0a00ee;

    public static int background_tab = 0x7f0a00ef;

    public static int basic = 0x7f0a00f6;

    public static int bellIcon = 0x7f0a00f9;

    public static int botPlaceHolder = 0x7f0a00fc;

    public static int bottomNav = 0x7f0a00fe;

    public static int btnCopilotDocNext = 0x7f0a0108;

    public static int btnStart = 0x7f0a0109;

    public static int btnStop = 0x7f0a010a;

    public static int buttonCreate = 0x7f0a010f;

    public static int buttonPurchase = 0x7f0a0111;

    public static int buttonPurchase1 = 0x7f0a0112;

    public static int buttonRate = 0x7f0a0113;

    public static int buttonSave = 0x7f0a0114;

    public static int buttonViewCV = 0x7f0a0115;

    public static int buttonWatchAd = 0x7f0a0116;

    public static int cancel = 0x7f0a0119;

    public static int cancelButton = 0x7f0a011a;

    public static int cardView = 0x7f0a011d;

    public static int certification = 0x7f0a0124;

    public static int certification_sub = 0x7f0a0125;

    public static int chat = 0x7f0a0129;

    public static int chatLayout = 0x7f0a012a;

    public static int checkImage = 0x7f0a012b;

    public static int checkboxEndDate = 0x7f0a012d;

    public static int circularSeekBar = 0x7f0a0131;

    public static int close = 0x7f0a0136;

    public static int closeBtn = 0x7f0a0137;

    public static int closeButton = 0x7f0a0138;

    public static int coPilotAnsweringConst = 0x7f0a013a;

    public static int comas = 0x7f0a013c;

    public static int companyName = 0x7f0a013d;

    public static int company_name = 0x7f0a013e;

    public static int completeBtn = 0x7f0a013f;

    public static int completeSubTextView = 0x7f0a0140;

    public static int completeTextView = 0x7f0a0141;

    public static int constraint = 0x7f0a0144;

    public static int constraintAiResponse = 0x7f0a0145;

    public static int constraintAnswer = 0x7f0a0146;

    public static int constraintButton = 0x7f0a0147;

    public static int constraintCapture = 0x7f0a0148;

    public static int constraintFirstQuestion = 0x7f0a0149;

    public static int constraintHardSKills = 0x7f0a014a;

    public static int constraintJoining = 0x7f0a014b;

    public static int constraintKeyBoard = 0x7f0a014c;

    public static int constraintLayout = 0x7f0a014d;

    public static int constraintLifeTimePlan = 0x7f0a014e;

    public static int constraintMain = 0x7f0a014f;

    public static int constraintMonthlyPlan = 0x7f0a0150;

    public static int constraintPickFileBackGround = 0x7f0a0151;

    public static int constraintPleaseTell = 0x7f0a0152;

    public static int constraintPrices = 0x7f0a0153;

    public static int constraintRecording = 0x7f0a0154;

    public static int constraintScrollMain = 0x7f0a0155;

    public static int constraintSoftSKills = 0x7f0a0156;

    public static int constraintTop = 0x7f0a0157;

    public static int constraintUser = 0x7f0a0158;

    public static int constraintWeeklyPlan = 0x7f0a0159;

    public static int contactInformationText = 0x7f0a015a;

    public static int contactNumber = 0x7f0a015b;

    public static int container = 0x7f0a015c;

    public static int containerDetail = 0x7f0a015d;

    public static int containerEducation = 0x7f0a015e;

    public static int containerExperience = 0x7f0a015f;

    public static int containerPersonalDetail = 0x7f0a0160;

    public static int containerProject = 0x7f0a0161;

    public static int containerReference = 0x7f0a0162;

    public static int containerRole = 0x7f0a0163;

    public static int containerSkill = 0x7f0a0164;

    public static int copilotContainerCollapse = 0x7f0a016a;

    public static int copilotContainerExpanded = 0x7f0a016b;

    public static int copilotIcon = 0x7f0a016c;

    public static int copilotImage = 0x7f0a016d;

    public static int copilotSubTextView = 0x7f0a016e;

    public static int copilotTextView = 0x7f0a016f;

    public static int copilotTick = 0x7f0a0170;

    public static int copilotTxvQuestionScroll = 0x7f0a0171;

    public static int copy = 0x7f0a0172;

    public static int copyButton = 0x7f0a0173;

    public static int copyLink = 0x7f0a0174;

    public static int counter = 0x7f0a0176;

    public static int country_icon = 0x7f0a0178;

    public static int country_layout = 0x7f0a0179;

    public static int crossJobIcon = 0x7f0a017b;

    public static int crossLocationIcon = 0x7f0a017c;

    public static int cv_one = 0x7f0a0181;

    public static int cv_three = 0x7f0a0182;

    public static int cv_two = 0x7f0a0183;

    public static int date = 0x7f0a0185;

    public static int defaultCountryContainer = 0x7f0a018a;

    public static int degreeType = 0x7f0a018c;

    public static int delete = 0x7f0a018d;

    public static int deleteAll = 0x7f0a018e;

    public static int deleteContainer = 0x7f0a018f;

    public static int deleteImageView = 0x7f0a0190;

    public static int deletePdf = 0x7f0a0191;

    public static int detailSummaryTV = 0x7f0a019a;

    public static int details_container = 0x7f0a019b;

    public static int dismiss = 0x7f0a01a5;

    public static int distinguish = 0x7f0a01a6;

    public static int done = 0x7f0a01a7;

    public static int dot = 0x7f0a01a8;

    public static int dotCenter = 0x7f0a01a9;

    public static int dotLeft = 0x7f0a01aa;

    public static int dotRight = 0x7f0a01ab;

    public static int download = 0x7f0a01ac;

    public static int drawerIcon = 0x7f0a01b5;

    public static int drawerLayout = 0x7f0a01b6;

    public static int duration = 0x7f0a01b8;

    public static int easyApply = 0x7f0a01bd;

    public static int editText = 0x7f0a01bf;

    public static int editTextCity = 0x7f0a01c0;

    public static int editTextCountry = 0x7f0a01c1;

    public static int editTextJobDescription = 0x7f0a01c2;

    public static int editTextJobTitle = 0x7f0a01c3;

    public static int editTextSelectYourCompany = 0x7f0a01c4;

    public static int editTextSelectYourGoals = 0x7f0a01c5;

    public static int educationRecycler = 0x7f0a01c7;

    public static int education_heading = 0x7f0a01c8;

    public static int email = 0x7f0a01ca;

    public static int email_address = 0x7f0a01cb;

    public static int emptyChatPlaceHolder = 0x7f0a01ce;

    public static int emptyJobPlaceHolder = 0x7f0a01cf;

    public static int emptyListCheckTextView = 0x7f0a01d0;

    public static int endingYear = 0x7f0a01d5;

    public static int experience_heading = 0x7f0a01e2;

    public static int featureIncludedTextView = 0x7f0a01e4;

    public static int feedback_icon = 0x7f0a01e5;

    public static int feedback_layout = 0x7f0a01e6;

    public static int fileName = 0x7f0a01e7;

    public static int findJobButton = 0x7f0a01ec;

    public static int findTextView = 0x7f0a01ed;

    public static int first_name = 0x7f0a01ee;

    public static int folderName = 0x7f0a01fa;

    public static int frameLayout = 0x7f0a01fd;

    public static int generateReportButton = 0x7f0a0200;

    public static int generateWithAiButton = 0x7f0a0201;

    public static int guidHalfWidth = 0x7f0a020f;

    public static int guide15 = 0x7f0a0210;

    public static int heading = 0x7f0a0213;

    public static int icCopyAnswerCopilot = 0x7f0a0219;

    public static int iconResume = 0x7f0a021b;

    public static int idAiResumeScanFragment = 0x7f0a021e;

    public static int idAiResumeScanScoreFragment = 0x7f0a021f;

    public static int idCVFragment = 0x7f0a0220;

    public static int idCertificationFragment = 0x7f0a0221;

    public static int idChatCareerFragment = 0x7f0a0222;

    public static int idChooseCountryFragment = 0x7f0a0223;

    public static int idCopilotChatFragment = 0x7f0a0224;

    public static int idCopilotDocumentFragment = 0x7f0a0225;

    public static int idCopilotMenuFragment = 0x7f0a0226;

    public static int idCopilotReportFragment = 0x7f0a0227;

    public static int idCopilotSetupFragment = 0x7f0a0228;

    public static int idEducationFragment = 0x7f0a0229;

    public static int idHomeFragment = 0x7f0a022a;

    public static int idInterviewChattingFragment = 0x7f0a022b;

    public static int idInterviewFragment = 0x7f0a022c;

    public static int idInterviewPreparationFragment = 0x7f0a022d;

    public static int idInterviewPreparationResultFragment = 0x7f0a022e;

    public static int idJalvoNiaFragment = 0x7f0a022f;

    public static int idJalvoNiaPremiumDetailFragment = 0x7f0a0230;

    public static int idJalvoNiaPremiumFragment = 0x7f0a0231;

    public static int idLanguagesFragment = 0x7f0a0232;

    public static int idLocalizationFragment = 0x7f0a0233;

    public static int idOnBoardingFragment = 0x7f0a0234;

    public static int idPdfListFragment = 0x7f0a0235;

    public static int idPdfViewFragment = 0x7f0a0236;

    public static int idPersonInfoFragment = 0x7f0a0237;

    public static int idPremiumFragment = 0x7f0a0238;

    public static int idProjectFragment = 0x7f0a0239;

    public static int idReferencesFragment = 0x7f0a023a;

    public static int idReportViewFragment = 0x7f0a023b;

    public static int idResetCountryFragment = 0x7f0a023c;

    public static int idResumeCreatorFragment = 0x7f0a023d;

    public static int idSavedJobsFragment = 0x7f0a023e;

    public static int idSettingFragment = 0x7f0a023f;

    public static int idSkillFragment = 0x7f0a0240;

    public static int idSpeechCaptureFragment = 0x7f0a0241;

    public static int idSplashFragment = 0x7f0a0242;

    public static int idStreamingTextFragment = 0x7f0a0243;

    public static int idSummaryFragment = 0x7f0a0244;

    public static int idTemplateFragment = 0x7f0a0245;

    public static int idTestFragment = 0x7f0a0246;

    public static int idVoiceToTextFragment = 0x7f0a0247;

    public static int idWorkExperienceFragment = 0x7f0a0248;

    public static int image = 0x7f0a024c;

    public static int imageView = 0x7f0a024d;

    public static int imageView10 = 0x7f0a024e;

    public static int imageView11 = 0x7f0a024f;

    public static int imageView12 = 0x7f0a0250;

    public static int imageView13 = 0x7f0a0251;

    public static int imageView14 = 0x7f0a0252;

    public static int imageView2 = 0x7f0a0253;

    public static int imageView3 = 0x7f0a0254;

    public static int imageView4 = 0x7f0a0255;

    public static int imageView5 = 0x7f0a0256;

    public static int imageView6 = 0x7f0a0257;

    public static int imageView7 = 0x7f0a0258;

    public static int imageView8 = 0x7f0a0259;

    public static int imageView9 = 0x7f0a025a;

    public static int imageViewCertificationScore = 0x7f0a025b;

    public static int imageViewCoverLetterScore = 0x7f0a025c;

    public static int imageViewEducation = 0x7f0a025d;

    public static int imageViewEducationScore = 0x7f0a025e;

    public static int imageViewEmoji = 0x7f0a025f;

    public static int imageViewExperience = 0x7f0a0260;

    public static int imageViewHardSkillsScore = 0x7f0a0261;

    public static int imageViewIcon = 0x7f0a0262;

    public static int imageViewInterviewer1 = 0x7f0a0263;

    public static int imageViewInterviewer2 = 0x7f0a0264;

    public static int imageViewInterviewer3 = 0x7f0a0265;

    public static int imageViewInterviewer4 = 0x7f0a0266;

    public static int imageViewJobTitleScore = 0x7f0a0267;

    public static int imageViewLogo = 0x7f0a0268;

    public static int imageViewLogoIcon = 0x7f0a0269;

    public static int imageViewPersonalDetail = 0x7f0a026a;

    public static int imageViewProject = 0x7f0a026b;

    public static int imageViewReference = 0x7f0a026c;

    public static int imageViewRole = 0x7f0a026d;

    public static int imageViewSkill = 0x7f0a026e;

    public static int imageViewSoftSkillsScore = 0x7f0a026f;

    public static int imageViewTickNoAd = 0x7f0a0270;

    public static int includeSearchAbility = 0x7f0a0273;

    public static int included = 0x7f0a0274;

    public static int indicator = 0x7f0a0276;

    public static int interviewerAiResponse = 0x7f0a027a;

    public static int interviewerFirstQuestion = 0x7f0a027b;

    public static int interviewerJoining = 0x7f0a027c;

    public static int interviewerPleaseTell = 0x7f0a027d;

    public static int interviewerUserInput = 0x7f0a027e;

    public static int jalvoNiaContainerCollapse = 0x7f0a0284;

    public static int jalvoNiaContainerExpanded = 0x7f0a0285;

    public static int jalvoNiaSubTextView = 0x7f0a0286;

    public static int jalvoNiaTextView = 0x7f0a0287;

    public static int jalvoNiaTick = 0x7f0a0288;

    public static int job_detail = 0x7f0a0289;

    public static int job_type = 0x7f0a028a;

    public static int keyboard = 0x7f0a028d;

    public static int languageName = 0x7f0a028f;

    public static int languageTranslation = 0x7f0a0290;

    public static int languages = 0x7f0a0291;

    public static int languagesTextView = 0x7f0a0292;

    public static int languages_sub = 0x7f0a0293;

    public static int large_text = 0x7f0a0294;

    public static int last_name = 0x7f0a0295;

    public static int line = 0x7f0a029d;

    public static int line1 = 0x7f0a029e;

    public static int line2 = 0x7f0a029f;

    public static int line7 = 0x7f0a02a1;

    public static int lineAbout = 0x7f0a02a2;

    public static int lineAdditionalInfo = 0x7f0a02a3;

    public static int lineExp = 0x7f0a02a4;

    public static int lineHorizontal1 = 0x7f0a02a5;

    public static int lineHorizontal1SoftSkills = 0x7f0a02a6;

    public static int lineHorizontal2 = 0x7f0a02a7;

    public static int lineHorizontal2HardSkills = 0x7f0a02a8;

    public static int lineOne = 0x7f0a02a9;

    public static int lineProject = 0x7f0a02aa;

    public static int lineRef = 0x7f0a02ab;

    public static int lineSkill = 0x7f0a02ac;

    public static int lineThree = 0x7f0a02ad;

    public static int lineTwo = 0x7f0a02ae;

    public static int lineVertical = 0x7f0a02af;

    public static int lineVerticalSoftSkills = 0x7f0a02b0;

    public static int lineViewCertification = 0x7f0a02b1;

    public static int lineViewCoverLetter = 0x7f0a02b2;

    public static int lineViewEducation = 0x7f0a02b3;

    public static int lineViewHardSkills = 0x7f0a02b4;

    public static int lineViewJobTitle = 0x7f0a02b5;

    public static int lineViewSoftSkills = 0x7f0a02b6;

    public static int linearLayout = 0x7f0a02b8;

    public static int linesSummary = 0x7f0a02b9;

    public static int local_icon = 0x7f0a02bd;

    public static int localizationRecycler = 0x7f0a02bf;

    public static int locationIcon = 0x7f0a02c0;

    public static int location_layout = 0x7f0a02c1;

    public static int lottieAnimationView = 0x7f0a02c2;

    public static int lottieText = 0x7f0a02c3;

    public static int lwSplash = 0x7f0a02c6;

    public static int main = 0x7f0a02c8;

    public static int mainConstraint = 0x7f0a02c9;

    public static int mainLayout = 0x7f0a02ca;

    public static int mdot = 0x7f0a039d;

    public static int menuFragmentCopilot = 0x7f0a039f;

    public static int menuFragmentHome = 0x7f0a03a0;

    public static int menuFragmentInterview = 0x7f0a03a1;

    public static int menuFragmentSavedJob = 0x7f0a03a2;

    public static int mockInterViewContainer = 0x7f0a03a6;

    public static int mockInterViewContainerCollapse = 0x7f0a03a7;

    public static int mockInterViewContainerExpanded = 0x7f0a03a8;

    public static int mockInterViewImageView = 0x7f0a03a9;

    public static int name = 0x7f0a03cc;

    public static int nameHeading = 0x7f0a03cd;

    public static int nativeAdsFrame = 0x7f0a03ce;

    public static int nav_host_fragment = 0x7f0a03d5;

    public static int navigation = 0x7f0a03d7;

    public static int navigationView = 0x7f0a03d8;

    public static int nestedScrollView = 0x7f0a03e0;

    public static int next = 0x7f0a03e4;

    public static int nextButton = 0x7f0a03e5;

    public static int no = 0x7f0a03e6;

    public static int noButton = 0x7f0a03e7;

    public static int noSavedJobPlaceHolder = 0x7f0a03e8;

    public static int noSavedJobTextView = 0x7f0a03e9;

    public static int notificationImage = 0x7f0a03ef;

    public static int notificationMsg = 0x7f0a03f0;

    public static int onBoardingFragment = 0x7f0a03f9;

    public static int p_detail = 0x7f0a03ff;

    public static int p_name = 0x7f0a0400;

    public static int parentConstraint = 0x7f0a0404;

    public static int parentLayout = 0x7f0a0405;

    public static int pastText = 0x7f0a040a;

    public static int pasteButton = 0x7f0a040b;

    public static int pdfLayout = 0x7f0a040e;

    public static int pdfView = 0x7f0a040f;

    public static int pdf_icon = 0x7f0a0410;

    public static int phone = 0x7f0a0413;

    public static int pickFileIcon = 0x7f0a0414;

    public static int placeholderAnimationView = 0x7f0a0416;

    public static int placeholderLayout = 0x7f0a0417;

    public static int pleaseFindJobTextView = 0x7f0a0418;

    public static int preferenceTextView = 0x7f0a041b;

    public static int premiumIcon = 0x7f0a041c;

    public static int previousImageView = 0x7f0a041e;

    public static int previousTV = 0x7f0a041f;

    public static int privacy_icon = 0x7f0a0420;

    public static int privacy_layout = 0x7f0a0421;

    public static int privacy_text = 0x7f0a0422;

    public static int progress = 0x7f0a0423;

    public static int progressBar = 0x7f0a0424;

    public static int progressStep = 0x7f0a0425;

    public static int projectRecycler = 0x7f0a0428;

    public static int project_heading = 0x7f0a0429;

    public static int radioButton = 0x7f0a042b;

    public static int rate_us_icon = 0x7f0a042c;

    public static int rate_us_layout = 0x7f0a042d;

    public static int ratingbar = 0x7f0a042e;

    public static int readyTextView = 0x7f0a0430;

    public static int recentJobText = 0x7f0a0431;

    public static int recordButton = 0x7f0a0432;

    public static int recyclerView = 0x7f0a0434;

    public static int recyclerViewScanJob = 0x7f0a0435;

    public static int redDot = 0x7f0a0436;

    public static int refHeadingTV = 0x7f0a0437;

    public static int refRecyclerView = 0x7f0a0438;

    public static int ref_heading = 0x7f0a0439;

    public static int references = 0x7f0a043a;

    public static int remaining = 0x7f0a043b;

    public static int responseTypeTextView = 0x7f0a043e;

    public static int responsibilitySubText = 0x7f0a043f;

    public static int responsibilityText = 0x7f0a0440;

    public static int resumeBuilderContainer = 0x7f0a0442;

    public static int resumeBuilderContainerCollapse = 0x7f0a0443;

    public static int resumeBuilderContainerExpanded = 0x7f0a0444;

    public static int resumeBuilderImageView = 0x7f0a0445;

    public static int resumeBuilderSubTextView = 0x7f0a0446;

    public static int resumeBuilderTextView = 0x7f0a0447;

    public static int resumeBuilderTick = 0x7f0a0448;

    public static int resumeOptimizerSubTextView = 0x7f0a0449;

    public static int resumeOptimizerTextView = 0x7f0a044a;

    public static int resumeOptimizerTick = 0x7f0a044b;

    public static int resumeScan = 0x7f0a044c;

    public static int roleTextView = 0x7f0a0459;

    public static int rvCopilotChat = 0x7f0a045d;

    public static int save = 0x7f0a045e;

    public static int saveFile = 0x7f0a045f;

    public static int savePDF = 0x7f0a0460;

    public static int scanButton = 0x7f0a0465;

    public static int searchButton = 0x7f0a046c;

    public static int searchIcon = 0x7f0a046d;

    public static int selectCountryTextView = 0x7f0a0486;

    public static int selectLangTextView = 0x7f0a0487;

    public static int send = 0x7f0a048b;

    public static int sendMessage = 0x7f0a048c;

    public static int setting = 0x7f0a048d;

    public static int share = 0x7f0a048e;

    public static int shareContainer = 0x7f0a048f;

    public static int shareFile = 0x7f0a0490;

    public static int shareImageView = 0x7f0a0491;

    public static int share_text = 0x7f0a0492;

    public static int share_this_icon = 0x7f0a0493;

    public static int share_this_layout = 0x7f0a0494;

    public static int sixty = 0x7f0a049e;

    public static int size = 0x7f0a049f;

    public static int skillHeadingTV = 0x7f0a04a0;

    public static int skillRecyclerView = 0x7f0a04a1;

    public static int skillTextList = 0x7f0a04a2;

    public static int skill_heading = 0x7f0a04a3;

    public static int skipButton = 0x7f0a04a4;

    public static int small_text = 0x7f0a04aa;

    public static int soundLevel = 0x7f0a04b0;

    public static int spinnerExperience = 0x7f0a04b5;

    public static int startRecordingKeyboard = 0x7f0a04c2;

    public static int startingYear = 0x7f0a04c5;

    public static int stepBar3Container = 0x7f0a04ca;

    public static int stepBarView = 0x7f0a04cb;

    public static int steps = 0x7f0a04cc;

    public static int stop = 0x7f0a04cd;

    public static int stopRecordButton = 0x7f0a04ce;

    public static int sumExcel = 0x7f0a04d2;

    public static int sumPdf = 0x7f0a04d3;

    public static int summary = 0x7f0a04d4;

    public static int summaryHeadingTV = 0x7f0a04d5;

    public static int summary_heading = 0x7f0a04d6;

    public static int systemDefault = 0x7f0a04d9;

    public static int tabLayout = 0x7f0a04da;

    public static int tabTitle = 0x7f0a04dc;

    public static int tapToRecordTextView = 0x7f0a04ea;

    public static int terms_icon = 0x7f0a04eb;

    public static int terms_layout = 0x7f0a04ec;

    public static int text = 0x7f0a04ed;

    public static int textGoPremium = 0x7f0a04f0;

    public static int textLifeTimePlan = 0x7f0a04f1;

    public static int textLifeTimePlanPrice = 0x7f0a04f2;

    public static int textLifeTimePlanPriceDiscription = 0x7f0a04f3;

    public static int textMonthlyPlan = 0x7f0a04f4;

    public static int textMonthlyPlanPrice = 0x7f0a04f5;

    public static int textMonthlyPlanPriceDiscription = 0x7f0a04f6;

    public static int textTitle = 0x7f0a04fa;

    public static int textView = 0x7f0a04fc;

    public static int textViewAIAssistant = 0x7f0a04fd;

    public static int textViewAIAssistantAnswer = 0x7f0a04fe;

    public static int textViewAddJobDescription = 0x7f0a04ff;

    public static int textViewAiPowerAdvice = 0x7f0a0500;

    public static int textViewAiResponse = 0x7f0a0501;

    public static int textViewAnswerDetail = 0x7f0a0502;

    public static int textViewAnswerTitle = 0x7f0a0503;

    public static int textViewCancelAnyTime = 0x7f0a0504;

    public static int textViewCertification = 0x7f0a0505;

    public static int textViewCertificationDetail = 0x7f0a0506;

    public static int textViewCharged = 0x7f0a0507;

    public static int textViewChooseFile = 0x7f0a0508;

    public static int textViewCollege = 0x7f0a0509;

    public static int textViewComparison = 0x7f0a050a;

    public static int textViewCoverLetter = 0x7f0a050b;

    public static int textViewCoverLetterDetail = 0x7f0a050c;

    public static int textViewCurrentSelectedCountry = 0x7f0a050d;

    public static int textViewDegreeTitle = 0x7f0a050e;

    public static int textViewDescriptionDetail = 0x7f0a050f;

    public static int textViewDescriptionTitle = 0x7f0a0510;

    public static int textViewDetail = 0x7f0a0511;

    public static int textViewDetailView = 0x7f0a0512;

    public static int textViewDiscount = 0x7f0a0513;

    public static int textViewDrag = 0x7f0a0514;

    public static int textViewEducation = 0x7f0a0515;

    public static int textViewEducationDetail = 0x7f0a0516;

    public static int textViewEffective = 0x7f0a0517;

    public static int textViewEmail = 0x7f0a0518;

    public static int textViewEmployerName = 0x7f0a0519;

    public static int textViewEndYear = 0x7f0a051a;

    public static int textViewExperience = 0x7f0a051b;

    public static int textViewExperienceTitle = 0x7f0a051c;

    public static int textViewFirstQuestion = 0x7f0a051d;

    public static int textViewHardSkills = 0x7f0a051e;

    public static int textViewHardSkillsComparison = 0x7f0a051f;

    public static int textViewHardSkillsDetail = 0x7f0a0520;

    public static int textViewHardSkillsMatchedDetail = 0x7f0a0521;

    public static int textViewHardSkillsMatchedTitle = 0x7f0a0522;

    public static int textViewHardSkillsMissingDetail = 0x7f0a0523;

    public static int textViewHardSkillsMissingTitle = 0x7f0a0524;

    public static int textViewHeading = 0x7f0a0525;

    public static int textViewHowToFit = 0x7f0a0526;

    public static int textViewJob = 0x7f0a0527;

    public static int textViewJobEmploymentType = 0x7f0a0528;

    public static int textViewJobExperience = 0x7f0a0529;

    public static int textViewJobLocation = 0x7f0a052a;

    public static int textViewJobPostedTime = 0x7f0a052b;

    public static int textViewJobRequiredExperience = 0x7f0a052c;

    public static int textViewJobTitle = 0x7f0a052d;

    public static int textViewJobTitleDetail = 0x7f0a052e;

    public static int textViewJoining = 0x7f0a052f;

    public static int textViewJonEmploymentType = 0x7f0a0530;

    public static int textViewLinkReference = 0x7f0a0531;

    public static int textViewLocation = 0x7f0a0532;

    public static int textViewMonthly = 0x7f0a0533;

    public static int textViewName = 0x7f0a0534;

    public static int textViewNoJobFound = 0x7f0a0535;

    public static int textViewNoResults = 0x7f0a0536;

    public static int textViewNoThanks = 0x7f0a0537;

    public static int textViewOr = 0x7f0a0538;

    public static int textViewPasteJobDescription = 0x7f0a0539;

    public static int textViewPersonalDetail = 0x7f0a053a;

    public static int textViewPhoneNum = 0x7f0a053b;

    public static int textViewPleaseTell = 0x7f0a053c;

    public static int textViewPrivacyPolicy = 0x7f0a053d;

    public static int textViewPro = 0x7f0a053e;

    public static int textViewProfile = 0x7f0a053f;

    public static int textViewProject = 0x7f0a0540;

    public static int textViewPublisher = 0x7f0a0541;

    public static int textViewQuestionDetail = 0x7f0a0542;

    public static int textViewQuestionTitle = 0x7f0a0543;

    public static int textViewReference = 0x7f0a0544;

    public static int textViewRequirementSkillsDetail = 0x7f0a0545;

    public static int textViewRequirementSkillsTitle = 0x7f0a0546;

    public static int textViewResumeStructure = 0x7f0a0547;

    public static int textViewSalary = 0x7f0a0548;

    public static int textViewSalaryHeading = 0x7f0a0549;

    public static int textViewSection = 0x7f0a054a;

    public static int textViewSectionTwo = 0x7f0a054b;

    public static int textViewSelectYourInterviewer = 0x7f0a054c;

    public static int textViewSkill = 0x7f0a054d;

    public static int textViewSkillSection = 0x7f0a054e;

    public static int textViewSkills = 0x7f0a054f;

    public static int textViewSkillsDetail = 0x7f0a0550;

    public static int textViewSoftSkills = 0x7f0a0551;

    public static int textViewSoftSkillsComparison = 0x7f0a0552;

    public static int textViewSoftSkillsDetail = 0x7f0a0553;

    public static int textViewSoftSkillsMatchedDetail = 0x7f0a0554;

    public static int textViewSoftSkillsMatchedTitle = 0x7f0a0555;

    public static int textViewSoftSkillsMissingDetail = 0x7f0a0556;

    public static int textViewSoftSkillsMissingTitle = 0x7f0a0557;

    public static int textViewStartYear = 0x7f0a0558;

    public static int textViewSubcribeNow = 0x7f0a0559;

    public static int textViewSupportedFormat = 0x7f0a055a;

    public static int textViewTapHere = 0x7f0a055b;

    public static int textViewTermAndServices = 0x7f0a055c;

    public static int textViewThanks = 0x7f0a055d;

    public static int textViewTopScreen = 0x7f0a055e;

    public static int textViewTotalJobs = 0x7f0a055f;

    public static int textViewTrail = 0x7f0a0560;

    public static int textViewUploadYourCover = 0x7f0a0561;

    public static int textViewUser = 0x7f0a0562;

    public static int textViewWeekly = 0x7f0a0563;

    public static int textViewWork = 0x7f0a0564;

    public static int textWeeklyPlan = 0x7f0a0565;

    public static int textWeeklyPlanPrice = 0x7f0a0566;

    public static int textWeeklyPlanPriceDiscription = 0x7f0a0567;

    public static int time = 0x7f0a0572;

    public static int timer = 0x7f0a0573;

    public static int tvLoading = 0x7f0a0583;

    public static int tvNotificationTitle = 0x7f0a0584;

    public static int txt = 0x7f0a0585;

    public static int txvAiNavigator = 0x7f0a0586;

    public static int txvCopilotNoChat = 0x7f0a0587;

    public static int txvDocCopilotTitle = 0x7f0a0588;

    public static int txvQuestionCopilot = 0x7f0a0589;

    public static int txvResponse = 0x7f0a058a;

    public static int typeTextView = 0x7f0a058b;

    public static int unifiedNativeAdView = 0x7f0a058d;

    public static int upgradeTextView = 0x7f0a0591;

    public static int userAnswerRecorderContainer = 0x7f0a0593;

    public static int verticalLineOne = 0x7f0a0594;

    public static int verticalLineTwo = 0x7f0a0595;

    public static int view = 0x7f0a0599;

    public static int viewBgHeading = 0x7f0a059a;

    public static int viewPager = 0x7f0a059b;

    public static int viewpager = 0x7f0a05a2;

    public static int waitingConnectionProgress = 0x7f0a05a5;

    public static int wdot = 0x7f0a05a6;

    public static int webView = 0x7f0a05a7;

    public static int ydot = 0x7f0a05b3;

    public static int yes = 0x7f0a05b4;

    public static int yesButton = 0x7f0a05b5;

    public static int yourCountryTextView = 0x7f0a05b6;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0d001c;

    public static int activity_notification = 0x7f0d001d;

    public static int certification_info = 0x7f0d002e;

    public static int chat_layout = 0x7f0d002f;

    public static int dialog_answer_assistant = 0x7f0d0041;

    public static int dialog_apply_for_job = 0x7f0d0042;

    public static int dialog_copilot_exit = 0x7f0d0043;

    public static int dialog_delete = 0x7f0d0044;

    public static int dialog_exit = 0x7f0d0045;

    public static int dialog_exit_mock_interview = 0x7f0d0046;

    public static int dialog_ralvitro = 0x7f0d0047;

    public static int dialog_open_app_ads_bg = 0x7f0d0048;

    public static int dialog_pdf_name = 0x7f0d0049;

    public static int dialog_processing = 0x7f0d004a;

    public static int dialog_rate_us = 0x7f0d004b;

    public static int dialog_rewarded_layout = 0x7f0d004c;

    public static int dialog_rewarded_loading_layout = 0x7f0d004d;

    public static int dialog_saved_job_bottom = 0x7f0d004e;

    public static int drawer_layout = 0x7f0d0050;

    public static int education_layout = 0x7f0d0051;

    public static int experience_item = 0x7f0d0052;

    public static int fragment_ai_resume_scan = 0x7f0d0053;

    public static int fragment_ai_resume_scan_score = 0x7f0d0054;

    public static int fragment_c_v = 0x7f0d0055;

    public static int fragment_certification = 0x7f0d0056;

    public static int fragment_chat_career = 0x7f0d0057;

    public static int fragment_choose_country = 0x7f0d0058;

    public static int fragment_copilot_answer = 0x7f0d0059;

    public static int fragment_copilot_document = 0x7f0d005a;

    public static int fragment_copilot_history = 0x7f0d005b;

    public static int fragment_copilot_menu = 0x7f0d005c;

    public static int fragment_copilot_quest = 0x7f0d005d;

    public static int fragment_copilot_report = 0x7f0d005e;

    public static int fragment_copilot_setup = 0x7f0d005f;

    public static int fragment_education = 0x7f0d0060;

    public static int fragment_home = 0x7f0d0061;

    public static int fragment_interview = 0x7f0d0062;

    public static int fragment_interview_chatting = 0x7f0d0063;

    public static int fragment_interview_preparation = 0x7f0d0064;

    public static int fragment_interview_preparation_result = 0x7f0d0065;

    public static int fragment_ralvitro = 0x7f0d0066;

    public static int fragment_ralvitro_premium = 0x7f0d0067;

    public static int fragment_ralvitro_premium_detail = 0x7f0d0068;

    public static int fragment_languages = 0x7f0d0069;

    public static int fragment_localization = 0x7f0d006a;

    public static int fragment_on_boarding = 0x7f0d006b;

    public static int fragment_pdf_list = 0x7f0d006c;

    public static int fragment_pdf_viewer = 0x7f0d006d;

    public static int fragment_person_info = 0x7f0d006e;

    public static int fragment_premium = 0x7f0d006f;

    public static int fragment_project = 0x7f0d0070;

    public static int fragment_references = 0x7f0d0071;

    public static int fragment_report_view = 0x7f0d0072;

    public static int fragment_reset_country = 0x7f0d0073;

    public static int fragment_resume_creator = 0x7f0d0074;

    public static int fragment_saved_jobs = 0x7f0d0075;

    public static int fragment_setting = 0x7f0d0076;

    public static int fragment_skill = 0x7f0d0077;

    public static int fragment_speech_capture = 0x7f0d0078;

    public static int fragment_splash = 0x7f0d0079;

    public static int fragment_summary = 0x7f0d007a;

    public static int fragment_template = 0x7f0d007b;

    public static int fragment_test = 0x7f0d007c;

    public static int fragment_test_1 = 0x7f0d007d;

    public static int fragment_work_experience = 0x7f0d007e;

    public static int item_added_ref = 0x7f0d007f;

    public static int item_boarding_screen = 0x7f0d0080;

    public static int item_boarding_screen_ads = 0x7f0d0081;

    public static int item_career_chat = 0x7f0d0082;

    public static int item_chat_bot_chatting = 0x7f0d0083;

    public static int item_choose_country = 0x7f0d0084;

    public static int item_copilot_chat = 0x7f0d0085;

    public static int item_cv_template_info = 0x7f0d0086;

    public static int item_education_info = 0x7f0d0087;

    public static int item_experience_info = 0x7f0d0088;

    public static int item_interview_prep_chatting = 0x7f0d0089;

    public static int item_ralvitro = 0x7f0d008a;

    public static int item_ralvitro_premium = 0x7f0d008b;

    public static int item_loading = 0x7f0d008c;

    public static int item_localization = 0x7f0d008d;

    public static int item_module = 0x7f0d008e;

    public static int item_native_ad_list_view = 0x7f0d008f;

    public static int item_pdf = 0x7f0d0090;

    public static int item_pdf_list = 0x7f0d0091;

    public static int item_project_info = 0x7f0d0092;

    public static int item_ref = 0x7f0d0093;

    public static int item_search_queries = 0x7f0d0094;

    public static int item_skill_info = 0x7f0d0095;

    public static int item_skills = 0x7f0d0096;

    public static int item_tab = 0x7f0d0097;

    public static int language_info = 0x7f0d0098;

    public static int layout_resume_scan_search_ability_score = 0x7f0d0099;

    public static int layout_top_inner_screens = 0x7f0d009a;

    public static int layout_top_inner_screens_resume = 0x7f0d009b;

    public static int native_ads_country = 0x7f0d0112;

    public static int native_ads_video_large = 0x7f0d0113;

    public static int native_ads_video_list = 0x7f0d0114;

    public static int native_ads_video_medium = 0x7f0d0115;

    public static int native_ads_video_medium_1 = 0x7f0d0116;

    public static int notification_collapsed = 0x7f0d0119;

    public static int notification_expanded = 0x7f0d011a;

    public static int project_item = 0x7f0d0129;

    public static int resume_template_five = 0x7f0d012a;

    public static int resume_template_four = 0x7f0d012b;

    public static int resume_template_six = 0x7f0d012c;

    public static int skill_comas = 0x7f0d0131;

    public static int skill_layout = 0x7f0d0132;

    public static int spinner_item = 0x7f0d0134;

    public static int spinner_item_heading = 0x7f0d0135;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;
  }

  public static final class navigation {
    private navigation() {}

    public static int navigation = 0x7f110000;
  }

  public static final class raw {
    private raw() {}

    public static int adloader = 0x7f130000;

    public static int ani_job_1 = 0x7f130001;

    public static int ani_job_2 = 0x7f130002;

    public static int ani_job_3 = 0x7f130003;

    public static int job_search = 0x7f13000a;

    public static int loading = 0x7f13000b;

    public static int rec_animation = 0x7f13000d;

    public static int splash_animation = 0x7f13000e;

    public static int stop_lottie = 0x7f13000f;

    public static int text_high_lightening = 0x7f130010;
  }

  public static final class string {
    private string() {}

    public static int _0303 = 0x7f140000;

    public static int _60_off = 0x7f140001;

    public static int ad = 0x7f14001d;

    public static int ad_app_open_resume = 0x7f14001e;

    public static int ad_app_open_splash = 0x7f14001f;

    public static int ad_banner_main = 0x7f140020;

    public static int ad_full_native_onboarding = 0x7f140021;

    public static int ad_interstitial_main = 0x7f140022;

    public static int ad_interstitial_splash = 0x7f140023;

    public static int ad_native_choose_country_with_media = 0x7f140024;

    public static int ad_native_choose_country_without_media = 0x7f140025;

    public static int ad_native_home = 0x7f140026;

    public static int ad_native_interview_prep = 0x7f140027;

    public static int ad_native_interview_prep_result = 0x7f140028;

    public static int ad_native_list_view = 0x7f140029;

    public static int ad_native_localization_with_out_media = 0x7f14002a;

    public static int ad_native_mock_interview = 0x7f14002b;

    public static int ad_native_mock_interview_result = 0x7f14002c;

    public static int ad_native_pdf_list = 0x7f14002d;

    public static int ad_native_personal_info = 0x7f14002e;

    public static int ad_native_resume_creator = 0x7f14002f;

    public static int ad_native_resume_scan = 0x7f140030;

    public static int ad_native_resume_scan_result = 0x7f140031;

    public static int ad_native_search_job = 0x7f140032;

    public static int ad_native_search_job_detail = 0x7f140033;

    public static int ad_native_splash = 0x7f140034;

    public static int ad_native_summary = 0x7f140035;

    public static int ad_rewarded_education = 0x7f140036;

    public static int ad_rewarded_experience = 0x7f140037;

    public static int ad_rewarded_inter_project = 0x7f140038;

    public static int add = 0x7f140039;

    public static int add_certifications_licenses = 0x7f14003a;

    public static int add_education = 0x7f14003b;

    public static int add_job_description = 0x7f14003c;

    public static int add_more = 0x7f14003d;

    public static int add_more_info = 0x7f14003e;

    public static int add_projects = 0x7f14003f;

    public static int add_recent_experience = 0x7f140040;

    public static int add_recent_job = 0x7f140041;

    public static int add_recent_project = 0x7f140042;

    public static int additi_information = 0x7f140043;

    public static int additional_details = 0x7f140044;

    public static int address = 0x7f140045;

    public static int ads_free = 0x7f140046;

    public static int ads_space = 0x7f140047;

    public static int ai_copilot = 0x7f140048;

    public static int ai_interview_copilot = 0x7f140049;

    public static int ai_interview_copilot2 = 0x7f14004a;

    public static int ai_response = 0x7f14004b;

    public static int ai_response_will_appear_here = 0x7f14004c;

    public static int ai_resume_creator = 0x7f14004d;

    public static int ai_resume_creator1 = 0x7f14004e;

    public static int ai_resume_creator2 = 0x7f14004f;

    public static int ai_resume_maker = 0x7f140050;

    public static int ai_resume_optimizer = 0x7f140051;

    public static int ai_resume_optimizer2 = 0x7f140052;

    public static int ai_resume_scan = 0x7f140053;

    public static int all_files = 0x7f14008a;

    public static int am_i_good_fit = 0x7f14008b;

    public static int answer = 0x7f14008d;

    public static int answer1 = 0x7f14008e;

    public static int any_job_description_and_upload_your_CV = 0x7f14008f;

    public static int app_id = 0x7f140090;

    public static int app_name = 0x7f140091;

    public static int apply = 0x7f14009e;

    public static int apply_now = 0x7f14009f;

    public static int are_you_sure_you_want_to_delete_all = 0x7f1400a0;

    public static int are_you_sure_you_want_to_end_interview = 0x7f1400a1;

    public static int are_you_sure_you_want_to_end_the_interview = 0x7f1400a2;

    public static int are_you_sure_you_want_to_exit_app = 0x7f1400a3;

    public static int are_you_sure_you_want_to_exit_mock_interview = 0x7f1400a4;

    public static int asked_during_the_mock = 0x7f1400a5;

    public static int automatically_renew_nevery_month = 0x7f1400a6;

    public static int automatically_renew_nevery_week = 0x7f1400a7;

    public static int automatically_renew_nevery_year = 0x7f1400a8;

    public static int bachelor_of_science_in_computer_science = 0x7f1400a9;

    public static int balanced_information = 0x7f1400aa;

    public static int basic = 0x7f1400ab;

    public static int brief_bullet_point = 0x7f1400b2;

    public static int browse_a_file = 0x7f1400b3;

    public static int by_continuing = 0x7f1400b4;

    public static int cancel = 0x7f1400b8;

    public static int cancel_any_time = 0x7f1400b9;

    public static int career_coach = 0x7f1400ba;

    public static int certification = 0x7f1400bb;

    public static int certification_details_were_provided = 0x7f1400bc;

    public static int charged_after_free_3_day_trail = 0x7f1400c0;

    public static int charles_Bloomberg = 0x7f1400c1;

    public static int chat = 0x7f1400c2;

    public static int choose_a_file = 0x7f1400c3;

    public static int choose_response_type = 0x7f1400c4;

    public static int choose_your_country = 0x7f1400c5;

    public static int choose_your_language = 0x7f1400c6;

    public static int city = 0x7f1400c7;

    public static int clipboard_content_null = 0x7f1400c9;

    public static int clipboard_empty = 0x7f1400ca;

    public static int college_university = 0x7f1400cb;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1400cc;

    public static int comma = 0x7f1400cd;

    public static int company = 0x7f1400e0;

    public static int company_name = 0x7f1400e1;

    public static int company_text = 0x7f1400e2;

    public static int comparison = 0x7f1400e3;

    public static int competitive = 0x7f1400e4;

    public static int complete = 0x7f1400e5;

    public static int con_info = 0x7f1400e6;

    public static int concise = 0x7f1400e7;

    public static int contact_info = 0x7f1400e8;

    public static int contact_number = 0x7f1400e9;

    public static int continue1 = 0x7f1400ea;

    public static int continue_another_way = 0x7f1400eb;

    public static int continue_to_sign = 0x7f1400ec;

    public static int continue_with_google = 0x7f1400ed;

    public static int copilot = 0x7f1400ee;

    public static int copy_and_paste_job_description_here = 0x7f1400ef;

    public static int copy_link = 0x7f1400f0;

    public static int country = 0x7f1400f2;

    public static int cover_letter = 0x7f1400f3;

    public static int cover_letter_review = 0x7f1400f4;

    public static int craft_your_perfect_resume_in_minutes = 0x7f1400f5;

    public static int date_cannot_be_earlier = 0x7f1400f6;

    public static int defualt = 0x7f1400f8;

    public static int degree_course = 0x7f1400f9;

    public static int degree_text = 0x7f1400fa;

    public static int degree_title = 0x7f1400fb;

    public static int degree_was_not_identified = 0x7f1400fc;

    public static int delete = 0x7f1400fd;

    public static int delete_all = 0x7f1400fe;

    public static int description = 0x7f1400ff;

    public static int designation = 0x7f140100;

    public static int desired_job_text = 0x7f140101;

    public static int did_not_select_a_file = 0x7f140103;

    public static int do_you_want_to_apply_for_this_job_this_will_take_you_out_of_app = 0x7f140104;

    public static int do_you_want_to_enable_the_ai_assistant_for_help_with_an_answer = 0x7f140105;

    public static int done = 0x7f140106;

    public static int draft_resume = 0x7f140107;

    public static int drag_and_drop_or_browse_to = 0x7f140108;

    public static int dream_job = 0x7f140109;

    public static int edit_text_hint_job = 0x7f14011b;

    public static int education = 0x7f14011c;

    public static int education_cap = 0x7f14011d;

    public static int education_description = 0x7f14011e;

    public static int email_address = 0x7f14011f;

    public static int empower_your_job_search = 0x7f140120;

    public static int end_interview = 0x7f140121;

    public static int end_the_interview_and_generate_feedback_report = 0x7f140122;

    public static int ending_year = 0x7f140123;

    public static int enter_any_text = 0x7f140124;

    public static int enter_file_name = 0x7f140125;

    public static int enter_here = 0x7f140126;

    public static int enter_here_summary = 0x7f140127;

    public static int enter_job_title_and_location_to_start_your_search = 0x7f140128;

    public static int enter_job_type = 0x7f140129;

    public static int enter_reference_detail = 0x7f14012a;

    public static int enter_reference_name = 0x7f14012b;

    public static int enter_your_company = 0x7f14012c;

    public static int enter_your_designation = 0x7f14012d;

    public static int enter_your_job_description_here = 0x7f14012e;

    public static int enter_your_job_title = 0x7f14012f;

    public static int enter_your_job_title_here = 0x7f140130;

    public static int enter_your_text_here = 0x7f140131;

    public static int exit_confirmation = 0x7f140134;

    public static int exit_interview_copilot = 0x7f140135;

    public static int experience = 0x7f140136;

    public static int experience_description = 0x7f140137;

    public static int experience_detail_below = 0x7f140138;

    public static int experience_with_no_ads_just_pure_focus = 0x7f140139;

    public static int expert_level_skills = 0x7f14013a;

    public static int fast_easy_and_effective = 0x7f140141;

    public static int features = 0x7f140143;

    public static int features_included = 0x7f140144;

    public static int feed_back = 0x7f140145;

    public static int field_can_not_empty = 0x7f140146;

    public static int fields_are_required_to_be_filled = 0x7f140147;

    public static int fill_your_job_detail = 0x7f140148;

    public static int fill_your_start_year = 0x7f140149;

    public static int find = 0x7f14014a;

    public static int findJobText = 0x7f14014b;

    public static int find_a_job = 0x7f14014c;

    public static int find_jobs = 0x7f14014d;

    public static int find_your = 0x7f14014e;

    public static int find_your_dream_jobs = 0x7f14014f;

    public static int first_last = 0x7f140150;

    public static int first_name = 0x7f140151;

    public static int free = 0x7f140152;

    public static int from = 0x7f140153;

    public static int from_your_phone = 0x7f140154;

    public static int full_stop = 0x7f140155;

    public static int gcm_defaultSenderId = 0x7f140156;

    public static int generate_practice_questions = 0x7f140157;

    public static int generate_report = 0x7f140158;

    public static int generate_with_ai = 0x7f140159;

    public static int get_ai_power_advice = 0x7f14015a;

    public static int gives_answers_in_real_interviews = 0x7f14015b;

    public static int gmail = 0x7f14015c;

    public static int go_premium = 0x7f14015d;

    public static int google_api_key = 0x7f14015e;

    public static int google_app_id = 0x7f14015f;

    public static int google_crash_reporting_api_key = 0x7f140160;

    public static int google_storage_bucket = 0x7f140161;

    public static int guest_mail = 0x7f140162;

    public static int guest_user = 0x7f140163;

    public static int hard_skills = 0x7f140164;

    public static int have_an_account = 0x7f140165;

    public static int hello_ask_me_anything = 0x7f140166;

    public static int hello_blank_fragment = 0x7f140167;

    public static int hi_ready_to_unlock = 0x7f140168;

    public static int history = 0x7f14016a;

    public static int home = 0x7f14016b;

    public static int house_8 = 0x7f14016c;

    public static int i_agree_to_privacy_policy = 0x7f14016d;

    public static int identified_on_your_resume = 0x7f14016f;

    public static int image = 0x7f140170;

    public static int includes_the_relevant_skills = 0x7f140171;

    public static int interview_preparation = 0x7f140172;

    public static int interview_preparation2 = 0x7f140173;

    public static int interview_tools = 0x7f140174;

    public static int invalid_email_address = 0x7f140175;

    public static int job_description = 0x7f140177;

    public static int job_description_here = 0x7f140178;

    public static int job_detail = 0x7f140179;

    public static int job_details = 0x7f14017a;

    public static int job_finder = 0x7f14017b;

    public static int job_zendalor = 0x7f14017c;

    public static int job_zendalor_splash = 0x7f14017d;

    public static int job_search = 0x7f14017e;

    public static int job_title = 0x7f14017f;

    public static int job_title_text = 0x7f140180;

    public static int job_title_was_not_found_in_your_resume = 0x7f140181;

    public static int language = 0x7f140182;

    public static int languages = 0x7f140183;

    public static int last_name = 0x7f140184;

    public static int latest_jobs = 0x7f140185;

    public static int layout_constraint_height_percent = 0x7f140186;

    public static int least_5_characters = 0x7f140187;

    public static int let_s_start = 0x7f140188;

    public static int let_s_started = 0x7f140189;

    public static int license_certification = 0x7f14018a;

    public static int lifetime_plan = 0x7f14018b;

    public static int link_copied = 0x7f14018c;

    public static int link_reference = 0x7f14018d;

    public static int listening_hint = 0x7f14018e;

    public static int live_navigator = 0x7f14018f;

    public static int loading = 0x7f140190;

    public static int location = 0x7f140191;

    public static int matched = 0x7f1401a7;

    public static int matched_detail = 0x7f1401a8;

    public static int missing = 0x7f1401d9;

    public static int missing_detail = 0x7f1401da;

    public static int mock_interview = 0x7f1401db;

    public static int mock_interview2 = 0x7f1401dc;

    public static int monthly = 0x7f1401dd;

    public static int monthly_plan = 0x7f1401de;

    public static int name_professional = 0x7f14021d;

    public static int name_text = 0x7f14021e;

    public static int new_resume = 0x7f140224;

    public static int next = 0x7f140225;

    public static int no = 0x7f140226;

    public static int no_action_found = 0x7f140227;

    public static int no_ads_just_pure_focus = 0x7f140228;

    public static int no_browser_found = 0x7f140229;

    public static int no_certification_details_were_provided = 0x7f14022a;

    public static int no_chat_navailable = 0x7f14022b;

    public static int no_data_found = 0x7f14022c;

    public static int no_files_found = 0x7f14022d;

    public static int no_internet = 0x7f14022e;

    public static int no_job_found = 0x7f14022f;

    public static int no_link_found_for_this_job = 0x7f140230;

    public static int no_result_found = 0x7f140231;

    public static int no_saved_jobs = 0x7f140232;

    public static int no_text_found = 0x7f140233;

    public static int no_thanks = 0x7f140234;

    public static int nothing_to_copy = 0x7f140235;

    public static int on_boarding_one = 0x7f140241;

    public static int on_boarding_three = 0x7f140242;

    public static int on_boarding_two = 0x7f140243;

    public static int only_english_characters = 0x7f140244;

    public static int optimize_resumes = 0x7f140245;

    public static int or = 0x7f140246;

    public static int organization_text = 0x7f140247;

    public static int pdf = 0x7f14024d;

    public static int pdf_saved_successfully = 0x7f14024e;

    public static int personal_info = 0x7f14024f;

    public static int personal_information = 0x7f140250;

    public static int phone_number = 0x7f140251;

    public static int please_enter_degree_type = 0x7f140252;

    public static int please_enter_your_pdf_name = 0x7f140253;

    public static int please_explain_your = 0x7f140254;

    public static int please_fill_all_fields = 0x7f140255;

    public static int please_search_to_save_jobs = 0x7f140256;

    public static int please_select_a_plan = 0x7f140257;

    public static int please_upload_cv = 0x7f140258;

    public static int please_upload_your_cv = 0x7f140259;

    public static int please_wait_hint = 0x7f14025a;

    public static int please_wait_your_request_is_under_process = 0x7f14025b;

    public static int practice_interview = 0x7f14025c;

    public static int practice_today_succeed_tomorrow = 0x7f14025d;

    public static int preferences = 0x7f14025e;

    public static int premium = 0x7f14025f;

    public static int present = 0x7f140260;

    public static int previous = 0x7f140261;

    public static int previous_record = 0x7f140262;

    public static int privacy_policy = 0x7f140263;

    public static int privacy_policy1 = 0x7f140264;

    public static int pro = 0x7f140265;

    public static int processing = 0x7f140266;

    public static int professional = 0x7f140267;

    public static int professional_engineer_pe_license = 0x7f140268;

    public static int professional_experience = 0x7f140269;

    public static int professional_summary = 0x7f14026a;

    public static int project = 0x7f14026b;

    public static int project_description = 0x7f14026c;

    public static int project_id = 0x7f14026d;

    public static int project_text = 0x7f14026e;

    public static int provides_brief_bullet_point_responses = 0x7f14026f;

    public static int question = 0x7f140270;

    public static int question1 = 0x7f140271;

    public static int rate_on_google_play = 0x7f140272;

    public static int rate_us_on_play_store = 0x7f140273;

    public static int recent_files = 0x7f140274;

    public static int reference = 0x7f140275;

    public static int references = 0x7f140276;

    public static int requirement_skills = 0x7f140277;

    public static int residential = 0x7f140278;

    public static int residential_address = 0x7f140279;

    public static int responsibility = 0x7f14027a;

    public static int responsibilitySubText = 0x7f14027b;

    public static int result = 0x7f14027c;

    public static int resume_build_resume_text = 0x7f14027d;

    public static int resume_creator = 0x7f14027e;

    public static int resume_home_sub_text = 0x7f14027f;

    public static int resume_into_a_powerful_tool_for_career_growth = 0x7f140280;

    public static int resume_optimizer = 0x7f140281;

    public static int resume_structure = 0x7f140282;

    public static int role = 0x7f140283;

    public static int sample_long = 0x7f14028b;

    public static int save = 0x7f14028c;

    public static int save_file = 0x7f14028d;

    public static int saved = 0x7f14028e;

    public static int saved_jobs = 0x7f14028f;

    public static int saved_resume = 0x7f140290;

    public static int scan = 0x7f140291;

    public static int school_name_text = 0x7f140292;

    public static int search = 0x7f140293;

    public static int search_for_a_country = 0x7f140294;

    public static int search_for_job = 0x7f140295;

    public static int search_job = 0x7f140296;

    public static int search_job_numbers = 0x7f140297;

    public static int search_language = 0x7f140298;

    public static int section = 0x7f14029d;

    public static int see_all = 0x7f14029e;

    public static int select_here = 0x7f14029f;

    public static int select_interviewer = 0x7f1402a0;

    public static int select_language = 0x7f1402a1;

    public static int select_template = 0x7f1402a2;

    public static int select_the_country = 0x7f1402a3;

    public static int select_valid_a_file = 0x7f1402a4;

    public static int select_your_experience = 0x7f1402a5;

    public static int select_your_interviewer = 0x7f1402a6;

    public static int sell_yourself = 0x7f1402a7;

    public static int send_feedback = 0x7f1402a8;

    public static int settings = 0x7f1402a9;

    public static int share = 0x7f1402aa;

    public static int share_feedback = 0x7f1402ab;

    public static int share_this_app = 0x7f1402ac;

    public static int shortcut_one_long_label = 0x7f1402ad;

    public static int shortcut_one_short_label = 0x7f1402ae;

    public static int shortcut_two_long_label = 0x7f1402af;

    public static int shortcut_two_short_label = 0x7f1402b0;

    public static int skill = 0x7f1402b3;

    public static int skill_match_sub_text = 0x7f1402b4;

    public static int skills = 0x7f1402b5;

    public static int skills_cap = 0x7f1402b6;

    public static int skills_match = 0x7f1402b7;

    public static int skip = 0x7f1402b8;

    public static int soft_skills = 0x7f1402b9;

    public static int start_free_trail = 0x7f1402ba;

    public static int start_interview_copilot = 0x7f1402bb;

    public static int start_mock_interview = 0x7f1402bc;

    public static int starting_year = 0x7f1402bd;

    public static int step = 0x7f1402bf;

    public static int subscribe_now = 0x7f1402c0;

    public static int succeed_tomorrow = 0x7f1402c1;

    public static int successfully_saved = 0x7f1402c2;

    public static int summary = 0x7f1402c3;

    public static int summaryRequired = 0x7f1402c4;

    public static int supported_formats_pdf_and_docs_files = 0x7f1402c5;

    public static int tap_continue = 0x7f1402c6;

    public static int tap_here_to_speak = 0x7f1402c7;

    public static int tap_here_to_stop = 0x7f1402c8;

    public static int tap_on_start_recording_hint = 0x7f1402c9;

    public static int tap_to_record = 0x7f1402ca;

    public static int tap_to_speak = 0x7f1402cb;

    public static int template_10 = 0x7f1402cc;

    public static int templates = 0x7f1402cd;

    public static int term_and_services = 0x7f1402ce;

    public static int terms_amp_conditions = 0x7f1402cf;

    public static int text_copied = 0x7f1402d0;

    public static int text_detail = 0x7f1402d1;

    public static int text_free = 0x7f1402d2;

    public static int text_premium = 0x7f1402d3;

    public static int thank_you_for_joining = 0x7f1402d4;

    public static int thank_you_your_interview = 0x7f1402d5;

    public static int thanks = 0x7f1402d6;

    public static int this_section_will_provide_insight = 0x7f1402d7;

    public static int todo = 0x7f1402d8;

    public static int tool_for_career_growth = 0x7f1402d9;

    public static int tools = 0x7f1402da;

    public static int transform_your_job_search_into_career_success = 0x7f1402db;

    public static int type_here = 0x7f140357;

    public static int upgrade_now_amp_get_premum_features = 0x7f140358;

    public static int upload_a_file_from_your_phone = 0x7f140359;

    public static int upload_your_document = 0x7f14035a;

    public static int upload_your_resume = 0x7f14035b;

    public static int upload_your_resume_or_cover_letter = 0x7f14035c;

    public static int use_ai_how_you_fit = 0x7f14035d;

    public static int view_file = 0x7f14035e;

    public static int view_job_details = 0x7f14035f;

    public static int watch_ad = 0x7f140360;

    public static int watch_ad_to_generate = 0x7f140361;

    public static int we_did_not_find_any_matching_hard_skills = 0x7f140363;

    public static int we_did_not_find_any_matching_soft_skills = 0x7f140364;

    public static int we_found_matching_hard_skills = 0x7f140365;

    public static int we_found_matching_soft_skills = 0x7f140366;

    public static int we_will_work = 0x7f140367;

    public static int weekly = 0x7f140368;

    public static int weekly_plan = 0x7f140369;

    public static int welcome = 0x7f14036a;

    public static int work_experience = 0x7f14036b;

    public static int would_like_to_compare_your_resume = 0x7f14036c;

    public static int would_you_like_to_save_your_resume = 0x7f14036d;

    public static int write_a_message = 0x7f14036e;

    public static int yes = 0x7f14036f;

    public static int youHaveCompletedPerDayLimit = 0x7f140370;

    public static int youHaveCompletedPerWeekFreeLimit = 0x7f140371;

    public static int youHaveCompletedPerWeekPremiumLimit = 0x7f140372;

    public static int you_work = 0x7f140373;

    public static int your_country = 0x7f140374;

    public static int your_cover_letter_is_enough_for_this_job = 0x7f140375;

    public static int your_cover_letter_is_not_enough = 0x7f140376;

    public static int your_interview_type = 0x7f140377;

    public static int your_name = 0x7f140378;

    public static int your_personal_job_search_assistant = 0x7f140379;

    public static int your_position = 0x7f14037a;

    public static int your_preferred_role = 0x7f14037b;

    public static int your_professional_summary = 0x7f14037c;

    public static int your_resume_is_ready = 0x7f14037d;
  }

  public static final class style {
    private style() {}

    public static int App_Custom_Indicator = 0x7f150009;

    public static int Base_Theme_JalvoNia = 0x7f15007a;

    public static int CustomDatePickerDialogTheme = 0x7f150140;

    public static int CustomDialogButton = 0x7f150141;

    public static int CustomTabLayout = 0x7f150142;

    public static int Theme_JalvoNia = 0x7f15024f;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] StepBarView = new int[] {
      0x7f040430, 0x7f040431, 0x7f040432, 0x7f040433,
      0x7f040434, 0x7f040435, 0x7f040436, 0x7f040437,
      0x7f040438, 0x7f040439, 0x7f04043a, 0x7f04043b,
      0x7f04043c, 0x7f04043d, 0x7f04043e, 0x7f04043f,
      0x7f040440, 0x7f040441, 0x7f040442, 0x7f040443,
      0x7f040444, 0x7f040445
    };

    public static int StepBarView_sbv_allow_touch_step_to = 0;

    public static int StepBarView_sbv_is_fixed_steps_line_width = 1;

    public static int StepBarView_sbv_is_rtl = 2;

    public static int StepBarView_sbv_max_count = 3;

    public static int StepBarView_sbv_show_step_index = 4;

    public static int StepBarView_sbv_show_step_name = 5;

    public static int StepBarView_sbv_show_step_stroke = 6;

    public static int StepBarView_sbv_steps_line_height = 7;

    public static int StepBarView_sbv_steps_line_margin_left = 8;

    public static int StepBarView_sbv_steps_line_margin_right = 9;

    public static int StepBarView_sbv_steps_line_reached_colors = 10;

    public static int StepBarView_sbv_steps_line_unreached_colors = 11;

    public static int StepBarView_sbv_steps_line_width = 12;

    public static int StepBarView_sbv_steps_reached_colors = 13;

    public static int StepBarView_sbv_steps_size = 14;

    public static int StepBarView_sbv_steps_stroke_current_color = 15;

    public static int StepBarView_sbv_steps_stroke_reached_color = 16;

    public static int StepBarView_sbv_steps_stroke_size = 17;

    public static int StepBarView_sbv_steps_stroke_unreached_color = 18;

    public static int StepBarView_sbv_steps_text_color = 19;

    public static int StepBarView_sbv_steps_text_size = 20;

    public static int StepBarView_sbv_steps_unreached_colors = 21;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f170000;

    public static int data_extraction_rules = 0x7f170002;

    public static int file_path = 0x7f170003;

    public static int locales_config = 0x7f170006;

    public static int remote_config_ads_method = 0x7f170007;

    public static int shortcuts = 0x7f170008;
  }
}
