/*
 * Collects the string keys and parameter names used for analytics events as public static final
 * String fields; the class has no methods. Most values are lowercase words joined by underscores
 * and ending in _s, _l, _d or _b, and many constants with a numeric suffix, such as NAME_2, hold
 * exactly the same text as the constant without it. The ID_ constants hold digit strings instead.
 * A static block assigns fourteen fields, and the last eight fields give push-related parameter
 * names, four read from PushStatKeys and four written as bare words.
 */
package evlenia;

/**
 * Every member is static, so callers read keys as AnalyticsKeys.ACTION without creating an
 * instance.
 */
public class AnalyticsKeys {
    /**
     * ACTION through ACTION_9 all hold action_s, so any of them produces the same key. String
     * literals are interned, so even == finds them equal, but compare with equals as for any
     * String.
     */
    public static final String ACTION = "action_s";
    /**
     * TEXT_2 through TEXT_9 hold the same text_s key as TEXT.
     */
    public static final String TEXT = "text_s";
    /**
     * Each ID_ constant holds the digits from its own name as a String, not a number. It matches
     * only an equal string under equals, and needs parsing where an integer is wanted. ID and ID_2
     * are not of this kind and hold id_s.
     */
    public static final String ID_84058997 = "84058997";
    /**
     * FLAG through FLAG_14 all hold flag_s. FLAG_10 is among them even though it is assigned in
     * the static block.
     */
    public static final String FLAG = "flag_s";
    /**
     * MODULE_NAME_2 through MODULE_NAME_7 repeat module_name_s. MODULE_ID and its copies end in _l
     * instead, so the two are separate keys.
     */
    public static final String MODULE_NAME = "module_name_s";
    public static final String CATEGORY_ID = "category_id_s";
    /**
     * DURATION_2 through DURATION_7 hold the same duration_l. DISPLAY_DURATION, VIDEO_DURATION,
     * GUIDE_DURATION, PAY_DURATION, LOADING_DURATION and PRE_LOADING_DURATION are each a different
     * key.
     */
    public static final String DURATION = "duration_l";
    public static final String QUERY = "query_s";
    /**
     * FROM_SOURCE through FROM_SOURCE_24 all hold from_source_s, counting FROM_SOURCE_24 from the
     * static block. FROM_PAGE, FROM_POSITION and FROM_STATE are distinct keys.
     */
    public static final String FROM_SOURCE = "from_source_s";
    public static final String QUANTITY = "quantity_l";
    public static final String ID_67262837 = "67262837";
    public static final String ID_84036981 = "84036981";
    public static final String PLAY_TYPE = "play_type_s";
    /**
     * Editing the text of one numbered copy changes only that constant. If FROM_SOURCE and
     * FROM_SOURCE_2 are used for the same parameter, they would then write two different keys.
     */
    public static final String FROM_SOURCE_2 = "from_source_s";
    public static final String ID_67251317 = "67251317";
    public static final String MODULE_ID = "module_id_l";
    /**
     * CONTENT_ID through CONTENT_ID_13 all hold content_id_s.
     */
    public static final String CONTENT_ID = "content_id_s";
    public static final String ACTION_2 = "action_s";
    public static final String TYPE = "type_s";
    /**
     * STRATEGY through STRATEGY_8 hold strategy_s, while STRATEGY_ID through STRATEGY_ID_5 hold
     * strategy_id_s. The two families are separate keys.
     */
    public static final String STRATEGY = "strategy_s";
    public static final String CONTENT_PARTNER = "content_partner_s";
    public static final String ID_67247221 = "67247221";
    public static final String TYPE_2 = "type_s";
    /**
     * RESULT_CODE through RESULT_CODE_10 hold result_code_s, RESULT_CODE_2 included. RESULT
     * (result_s) and RESULT_INFO (result_info_s) are different keys.
     */
    public static final String RESULT_CODE = "result_code_s";
    public static final String DISPLAY_DURATION = "display_duration_l";
    public static final String TYPE_3 = "type_s";
    public static final String ACTION_3 = "action_s";
    public static final String TO_DESTINATION = "to_destination_s";
    /**
     * Each guide_ key comes in several equal copies: GUIDE_STYLE, GUIDE_TYPE, GUIDE_CATEGORY,
     * GUIDE_SHOW_NAME and GUIDE_CONTAINER up to _5, and GUIDE_CLICK_NAME up to _4. GUIDE_DURATION
     * has a single copy.
     */
    public static final String GUIDE_STYLE = "guide_style_s";
    /**
     * NAME through NAME_23 all hold name_s, NAME_20 included.
     */
    public static final String NAME = "name_s";
    public static final String GUIDE_TYPE = "guide_type_s";
    public static final String GUIDE_CATEGORY = "guide_category_s";
    public static final String MODULE_ID_2 = "module_id_l";
    /**
     * TRIGGER through TRIGGER_8 all hold trigger_s, TRIGGER_4 included.
     */
    public static final String TRIGGER = "trigger_s";
    public static final String FLAG_2 = "flag_s";
    public static final String FROM_SOURCE_3 = "from_source_s";
    /**
     * Declared without a value; the static block assigns it result_code_s, the same text as
     * RESULT_CODE. Java requires such a blank final to be assigned exactly once in a static
     * initializer, so removing or repeating that assignment stops the class from compiling.
     */
    public static final String RESULT_CODE_2;
    public static final String PACKAGE = "package_s";
    public static final String ID_84036213 = "84036213";
    public static final String VIDEO_DURATION = "video_duration_l";
    public static final String CONTENT_ID_2 = "content_id_s";
    public static final String NAME_2 = "name_s";
    public static final String STRATEGY_ID = "strategy_id_s";
    public static final String UNIT_ID = "unit_id_s";
    public static final String INPUT_LANGUAGE = "input_language_s";
    public static final String ID_67286389 = "67286389";
    public static final String MODULE_ID_3 = "module_id_l";
    public static final String GUIDE_TYPE_2 = "guide_type_s";
    public static final String FROM_SOURCE_4 = "from_source_s";
    /**
     * content_parter_s differs from content_partner_s by one letter, so CONTENT_PARTER and
     * CONTENT_PARTNER produce different keys and can't be swapped. CONTENT_PARTER_2 and
     * CONTENT_PARTER_3 equal CONTENT_PARTER, while CONTENT_PARTNER_2 equals CONTENT_PARTNER.
     */
    public static final String CONTENT_PARTER = "content_parter_s";
    public static final String GUIDE_SHOW_NAME = "guide_show_name_s";
    public static final String ACTION_4 = "action_s";
    public static final String FROM_SOURCE_5 = "from_source_s";
    /**
     * Coordinate keys end in _l: POSITION_X, POSITION_Y, FROM_POSITION_X/Y and TO_POSITION_X/Y.
     * POSITION, FROM_POSITION and TO_POSITION end in _s, so each coordinate is a separate key from
     * its plain position.
     */
    public static final String POSITION_X = "position_x_l";
    public static final String GUIDE_TYPE_3 = "guide_type_s";
    public static final String CONTENT_ID_3 = "content_id_s";
    public static final String ID_67297397 = "67297397";
    public static final String ID_84082293 = "84082293";
    public static final String DEPTH = "depth_l";
    public static final String SUB_CLASS_ID = "sub_class_id_s";
    /**
     * CONTENT_SOURCE_2 through CONTENT_SOURCE_7 repeat content_source_s.
     */
    public static final String CONTENT_SOURCE = "content_source_s";
    public static final String ACTION_5 = "action_s";
    public static final String FLAG_3 = "flag_s";
    public static final String EVENT_COUNT = "event_count_l";
    public static final String CONTENT_ID_4 = "content_id_s";
    public static final String DURATION_2 = "duration_l";
    public static final String ID_84024949 = "84024949";
    public static final String STYLE = "style_s";
    /**
     * The pay_ keys come in equal copies: PAY_CATEGORY, PAY_STYLE, PAY_TYPE and PAY_SHOW_NAME up
     * to _3, and PAY_CLICK_NAME up to _2.
     */
    public static final String PAY_CATEGORY = "pay_category_s";
    public static final String CONTENT_SOURCE_2 = "content_source_s";
    public static final String FLAG_4 = "flag_s";
    public static final String PRODUCT_ID = "product_id_s";
    public static final String PLAY_FAILURE_TIMES = "play_failure_times_l";
    /**
     * Assigned from_position_y_l in the static block, the same text FROM_POSITION_Y_2 holds
     * inline.
     */
    public static final String FROM_POSITION_Y;
    public static final String PAY_CATEGORY_2 = "pay_category_s";
    public static final String TEXT_2 = "text_s";
    /**
     * ARPU is one of the keys ending in _d, along with PERCENTAGE, DOWNLOAD_SPEED, AMOUNT and
     * AD_REVENUE, each with any numbered copies.
     */
    public static final String ARPU = "arpu_d";
    public static final String FROM_SOURCE_6 = "from_source_s";
    public static final String GUIDE_CLICK_NAME = "guide_click_name_s";
    public static final String PAY_STYLE = "pay_style_s";
    public static final String TRIGGER_2 = "trigger_s";
    public static final String ID_67247733 = "67247733";
    public static final String CATEGORY = "category_s";
    public static final String GUIDE_CONTAINER = "guide_container_s";
    public static final String NAME_3 = "name_s";
    public static final String ID_67244149 = "67244149";
    public static final String TRIGGER_3 = "trigger_s";
    public static final String DOWNLOAD_LOCATION = "download_location_s";
    public static final String PACKAGE_2 = "package_s";
    public static final String EVENT_NAME = "event_name_s";
    public static final String UNIT_ID_2 = "unit_id_s";
    /**
     * CONTAINER through CONTAINER_10 hold container_s, CONTAINER_4 included. GUIDE_CONTAINER is a
     * separate key.
     */
    public static final String CONTAINER = "container_s";
    public static final String FREE_FRIAL = "free_frial_l";
    public static final String MESSAGE_TYPE = "message_type_s";
    /**
     * SESSION_ID_2 through SESSION_ID_8 repeat session_id_s.
     */
    public static final String SESSION_ID = "session_id_s";
    public static final String CATEGORY_ID_2 = "category_id_s";
    public static final String RESULT_INFO = "result_info_s";
    public static final String TEXT_3 = "text_s";
    /**
     * CHECKED, VERIFIED and NEW_USERS are the keys ending in _b.
     */
    public static final String CHECKED = "checked_b";
    public static final String NAME_4 = "name_s";
    public static final String SESSION_ID_2 = "session_id_s";
    public static final String REASON = "reason_s";
    public static final String CATEGORY_ID_3 = "category_id_s";
    public static final String FROM_POSITION_X = "from_position_x_l";
    public static final String NAME_5 = "name_s";
    public static final String FROM_SOURCE_7 = "from_source_s";
    public static final String ANIMATION = "animation_s";
    public static final String NAME_6 = "name_s";
    public static final String FILE_TYPE = "file_type_s";
    public static final String GUIDE_CONTAINER_2 = "guide_container_s";
    /**
     * REFER_URL (refer_url_s) and REF_URL (ref_url_s) are different strings, so they produce
     * different keys.
     */
    public static final String REFER_URL = "refer_url_s";
    public static final String POSITION = "position_s";
    public static final String FROM_SOURCE_8 = "from_source_s";
    public static final String SOURCE_ID = "source_id_s";
    public static final String CONTENT_ID_5 = "content_id_s";
    /**
     * Gets category_s from the static block, like CATEGORY, CATEGORY_3 and CATEGORY_4. CATEGORY_ID
     * is the separate category_id_s.
     */
    public static final String CATEGORY_2;
    public static final String UNIT_ID_3 = "unit_id_s";
    public static final String FILE_TYPE_2 = "file_type_s";
    public static final String PAYMENT_NAME = "payment_name_s";
    public static final String MODULE_NAME_2 = "module_name_s";
    public static final String ID_67287925 = "67287925";
    public static final String NAME_7 = "name_s";
    public static final String NAME_8 = "name_s";
    public static final String CONTENT_ID_6 = "content_id_s";
    /**
     * inner_search_engine_s and SEARCH_ENGINE's search_engine_s are distinct keys.
     */
    public static final String INNER_SEARCH_ENGINE = "inner_search_engine_s";
    public static final String LOGIN_STATUS = "login_status_l";
    public static final String RESULT = "result_s";
    public static final String CATEGORY_ID_4 = "category_id_s";
    public static final String FROM_SOURCE_9 = "from_source_s";
    public static final String SUB_CLASS_ID_2 = "sub_class_id_s";
    public static final String CURRENCY_TYPE = "currency_type_s";
    public static final String POSITION_2 = "position_s";
    public static final String RESULT_CODE_3 = "result_code_s";
    public static final String FLAG_5 = "flag_s";
    public static final String TO_DESTINATION_2 = "to_destination_s";
    /**
     * PARTER_ID through PARTER_ID_5 all hold parter_id_s.
     */
    public static final String PARTER_ID = "parter_id_s";
    public static final String FLAG_6 = "flag_s";
    public static final String ID_67243125 = "67243125";
    public static final String VERIFIED = "verified_b";
    public static final String PAUSE_TIMES = "pause_times_l";
    public static final String NAME_9 = "name_s";
    public static final String GUIDE_CATEGORY_2 = "guide_category_s";
    public static final String CONTENT_TYPE = "content_type_s";
    public static final String TO_DESTINATION_3 = "to_destination_s";
    public static final String TO_STATE = "to_state_s";
    public static final String ID_67245173 = "67245173";
    public static final String CONTENT_SOURCE_3 = "content_source_s";
    public static final String TYPE_4 = "type_s";
    public static final String STYLE_2 = "style_s";
    public static final String GUIDE_CATEGORY_3 = "guide_category_s";
    public static final String ID_84037237 = "84037237";
    public static final String PACKAGE_3 = "package_s";
    public static final String FROM_SOURCE_10 = "from_source_s";
    /**
     * ACTION_6 is the only ACTION copy without an inline value, but the static block gives it
     * action_s like the rest.
     */
    public static final String ACTION_6;
    public static final String SUB_CLASS_ID_3 = "sub_class_id_s";
    public static final String AD_UNIT = "ad_unit_s";
    public static final String FROM_POSITION = "from_position_s";
    public static final String ID_67300725 = "67300725";
    public static final String ID_67248245 = "67248245";
    public static final String ORDER_ID = "order_id_s";
    public static final String GUIDE_CONTAINER_3 = "guide_container_s";
    public static final String PERCENTAGE = "percentage_d";
    public static final String SELECTION_POSITION = "selection_position_l";
    public static final String FROM_POSITION_2 = "from_position_s";
    public static final String GUIDE_SHOW_NAME_2 = "guide_show_name_s";
    public static final String ID_67240565 = "67240565";
    public static final String STRATEGY_2 = "strategy_s";
    public static final String STYLE_3 = "style_s";
    /**
     * TAKE and TAKE_2 both hold take_l.
     */
    public static final String TAKE = "take_l";
    public static final String DOWNLOAD_SPEED = "download_speed_d";
    public static final String RESULT_CODE_4 = "result_code_s";
    public static final String AMOUNT = "amount_d";
    public static final String PAY_STYLE_2 = "pay_style_s";
    public static final String GUIDE_CONTAINER_4 = "guide_container_s";
    public static final String FROM_SOURCE_11 = "from_source_s";
    public static final String POSITION_3 = "position_s";
    public static final String ID_67247477 = "67247477";
    public static final String NAME_10 = "name_s";
    public static final String TEXT_4 = "text_s";
    public static final String GUIDE_CLICK_NAME_2 = "guide_click_name_s";
    public static final String GUIDE_STYLE_2 = "guide_style_s";
    public static final String ID_67251573 = "67251573";
    public static final String ANIMATION_2 = "animation_s";
    public static final String ID_84068981 = "84068981";
    /**
     * Assigned trigger_s in the static block.
     */
    public static final String TRIGGER_4;
    public static final String PAY_TYPE = "pay_type_s";
    public static final String CATEGORY_3 = "category_s";
    /**
     * Assigned from_position_x_l in the static block, the same text as FROM_POSITION_X.
     */
    public static final String FROM_POSITION_X_2;
    public static final String NAME_11 = "name_s";
    public static final String FLAG_7 = "flag_s";
    public static final String TO_DESTINATION_4 = "to_destination_s";
    public static final String NEW_USERS = "new_users_b";
    public static final String FROM_SOURCE_12 = "from_source_s";
    public static final String NAME_12 = "name_s";
    public static final String LIST_TYPE = "list_type_s";
    public static final String NAME_13 = "name_s";
    /**
     * Assigned type_s in the static block. TYPE through TYPE_11 all end up holding that key.
     */
    public static final String TYPE_5;
    public static final String PERCENTAGE_2 = "percentage_d";
    public static final String FLAG_8 = "flag_s";
    public static final String ID_67250805 = "67250805";
    public static final String TYPE_6 = "type_s";
    public static final String FROM_STATE = "from_state_s";
    public static final String FROM_PAGE = "from_page_s";
    public static final String DURATION_3 = "duration_l";
    public static final String CONTENT_TYPE_2 = "content_type_s";
    public static final String STRATEGY_3 = "strategy_s";
    public static final String INDEX = "index_l";
    public static final String ID_67286133 = "67286133";
    public static final String PRODUCT_ID_2 = "product_id_s";
    public static final String ANIMATION_3 = "animation_s";
    public static final String GUIDE_SHOW_NAME_3 = "guide_show_name_s";
    public static final String NAME_14 = "name_s";
    public static final String RESULT_CODE_5 = "result_code_s";
    public static final String FLAG_9 = "flag_s";
    public static final String ORDER_TYPE = "order_type_s";
    public static final String CONTENT_PARTNER_2 = "content_partner_s";
    public static final String AMOUNT_2 = "amount_d";
    public static final String ERROR_MSG = "error_msg_s";
    public static final String CONTENT_ID_7 = "content_id_s";
    public static final String PARTER_ID_2 = "parter_id_s";
    public static final String PACKAGE_4 = "package_s";
    public static final String RESULT_CODE_6 = "result_code_s";
    public static final String TYPE_7 = "type_s";
    public static final String TRIGGER_5 = "trigger_s";
    public static final String RESULT_CODE_7 = "result_code_s";
    public static final String RESOLUTION = "resolution_s";
    /**
     * ID and ID_2 both hold id_s. Despite the name, ID_2 is not a digit string like the ID_
     * constants.
     */
    public static final String ID = "id_s";
    public static final String FREE_FRIAL_2 = "free_frial_l";
    public static final String ID_2 = "id_s";
    public static final String MESSAGE_ID = "message_id_s";
    public static final String TRIGGER_6 = "trigger_s";
    public static final String TRIGGER_7 = "trigger_s";
    public static final String URL = "url_s";
    public static final String CONTENT_ID_8 = "content_id_s";
    public static final String CONTENT_SOURCE_4 = "content_source_s";
    public static final String PAY_TYPE_2 = "pay_type_s";
    public static final String CONTENT_CHANNEL_ID = "content_channel_id_s";
    public static final String MODULE_ID_4 = "module_id_l";
    public static final String GUIDE_CATEGORY_4 = "guide_category_s";
    public static final String STRATEGY_ID_2 = "strategy_id_s";
    public static final String SESSION_ID_3 = "session_id_s";
    public static final String CONTENT_SOURCE_5 = "content_source_s";
    public static final String CONTAINER_2 = "container_s";
    public static final String CONTENT_CHANNEL_ID_2 = "content_channel_id_s";
    public static final String GUIDE_TYPE_4 = "guide_type_s";
    public static final String RESOLUTION_2 = "resolution_s";
    public static final String ID_67243381 = "67243381";
    public static final String TO_POSITION_Y = "to_position_y_l";
    public static final String LOADING_TIMES = "loading_times_l";
    public static final String CONTAINER_3 = "container_s";
    public static final String URL_2 = "url_s";
    /**
     * The only ID_ constant assigned in the static block, and the only one of the fourteen blank
     * finals whose text no inline constant repeats.
     */
    public static final String ID_67244405;
    public static final String CONTENT_SOURCE_6 = "content_source_s";
    public static final String NAME_15 = "name_s";
    public static final String POSITION_4 = "position_s";
    public static final String ID_67262581 = "67262581";
    public static final String TYPE_8 = "type_s";
    public static final String CATEGORY_ID_5 = "category_id_s";
    public static final String RESULT_CODE_8 = "result_code_s";
    public static final String SUB_CLASS_ID_4 = "sub_class_id_s";
    public static final String SESSION_ID_4 = "session_id_s";
    public static final String PARTER_ID_3 = "parter_id_s";
    public static final String CATEGORY_4 = "category_s";
    public static final String GUIDE_CATEGORY_5 = "guide_category_s";
    public static final String FROM_SOURCE_13 = "from_source_s";
    public static final String TEXT_5 = "text_s";
    public static final String REF_URL = "ref_url_s";
    public static final String PAY_DURATION = "pay_duration_l";
    public static final String TEXT_6 = "text_s";
    public static final String FROM_SOURCE_14 = "from_source_s";
    public static final String DURATION_4 = "duration_l";
    public static final String FROM_POSITION_Y_2 = "from_position_y_l";
    public static final String UNIT_ID_4 = "unit_id_s";
    public static final String PAY_CATEGORY_3 = "pay_category_s";
    public static final String ID_67241077 = "67241077";
    public static final String ORDER_TYPE_2 = "order_type_s";
    public static final String UNIT_ID_5 = "unit_id_s";
    public static final String PAY_SHOW_NAME = "pay_show_name_s";
    /**
     * Assigned container_s in the static block.
     */
    public static final String CONTAINER_4;
    public static final String PARTER_ID_4 = "parter_id_s";
    public static final String STRATEGY_ID_3 = "strategy_id_s";
    public static final String GUIDE_STYLE_3 = "guide_style_s";
    public static final String TEXT_7 = "text_s";
    public static final String CONTENT_ID_9 = "content_id_s";
    public static final String NAME_16 = "name_s";
    public static final String CURRENCY_TYPE_2 = "currency_type_s";
    /**
     * Assigned flag_s in the static block.
     */
    public static final String FLAG_10;
    public static final String NAME_17 = "name_s";
    public static final String CONTENT_TYPE_3 = "content_type_s";
    public static final String RESULT_CODE_9 = "result_code_s";
    public static final String CONTENT_CHANNEL_ID_3 = "content_channel_id_s";
    public static final String ACTION_7 = "action_s";
    public static final String GUIDE_TYPE_5 = "guide_type_s";
    public static final String ID_67287157 = "67287157";
    public static final String FLAG_11 = "flag_s";
    public static final String GUIDE_CLICK_NAME_3 = "guide_click_name_s";
    public static final String CONTAINER_5 = "container_s";
    public static final String PRE_LOADING_DURATION = "pre_loading_duration_l";
    public static final String GUIDE_SHOW_NAME_4 = "guide_show_name_s";
    public static final String URL_3 = "url_s";
    public static final String MODULE_NAME_3 = "module_name_s";
    public static final String ANIMATION_4 = "animation_s";
    public static final String TEXT_8 = "text_s";
    public static final String TO_DESTINATION_5 = "to_destination_s";
    public static final String FROM_SOURCE_15 = "from_source_s";
    public static final String PAY_TYPE_3 = "pay_type_s";
    public static final String CONTENT_TYPE_4 = "content_type_s";
    public static final String ELEMENT = "element_s";
    public static final String NAME_18 = "name_s";
    public static final String DURATION_5 = "duration_l";
    public static final String SESSION_ID_5 = "session_id_s";
    public static final String FILE_SIZE = "file_size_l";
    public static final String ACTION_8 = "action_s";
    public static final String POSITION_Y = "position_y_l";
    public static final String STRATEGY_4 = "strategy_s";
    public static final String GUIDE_SHOW_NAME_5 = "guide_show_name_s";
    public static final String SESSION_ID_6 = "session_id_s";
    public static final String MODULE_ID_5 = "module_id_l";
    public static final String MODULE_NAME_4 = "module_name_s";
    public static final String CONTENT_PARTER_2 = "content_parter_s";
    public static final String STYLE_4 = "style_s";
    public static final String TYPE_9 = "type_s";
    public static final String STRATEGY_5 = "strategy_s";
    public static final String CONTENT_TYPE_5 = "content_type_s";
    public static final String TRIGGER_8 = "trigger_s";
    public static final String NAME_19 = "name_s";
    public static final String FLAG_12 = "flag_s";
    public static final String FLAG_13 = "flag_s";
    public static final String PAY_SHOW_NAME_2 = "pay_show_name_s";
    public static final String ID_67287669 = "67287669";
    public static final String TO_DESTINATION_6 = "to_destination_s";
    public static final String CHANNEL_ID = "channel_id_s";
    public static final String FROM_SOURCE_16 = "from_source_s";
    public static final String CONTAINER_6 = "container_s";
    public static final String PATH_COUNT = "path_count_l";
    public static final String TEXT_9 = "text_s";
    public static final String TO_POSITION_Y_2 = "to_position_y_l";
    public static final String ACTION_9 = "action_s";
    public static final String PAY_CLICK_NAME = "pay_click_name_s";
    public static final String FROM_SOURCE_17 = "from_source_s";
    public static final String URL_4 = "url_s";
    public static final String FROM_PAGE_2 = "from_page_s";
    public static final String STYLE_5 = "style_s";
    public static final String AD_REVENUE = "ad_revenue_d";
    public static final String TO_POSITION_X = "to_position_x_l";
    public static final String VERIFY_TYPE = "verify_type_s";
    public static final String LOADING_DURATION = "loading_duration_l";
    public static final String CONTENT_ID_10 = "content_id_s";
    public static final String FROM_SOURCE_18 = "from_source_s";
    /**
     * Assigned name_s in the static block.
     */
    public static final String NAME_20;
    public static final String FROM_SOURCE_19 = "from_source_s";
    public static final String ID_67241845 = "67241845";
    public static final String GUIDE_CONTAINER_5 = "guide_container_s";
    public static final String MODULE_ID_6 = "module_id_l";
    public static final String FLAG_14 = "flag_s";
    public static final String CONTAINER_7 = "container_s";
    public static final String MODULE_NAME_5 = "module_name_s";
    public static final String NAME_21 = "name_s";
    public static final String RESOLUTION_3 = "resolution_s";
    public static final String TO_POSITION = "to_position_s";
    public static final String ID_67287413 = "67287413";
    public static final String TAKE_2 = "take_l";
    public static final String STRATEGY_6 = "strategy_s";
    public static final String PAY_SHOW_NAME_3 = "pay_show_name_s";
    public static final String ID_67240821 = "67240821";
    public static final String SESSION_ID_7 = "session_id_s";
    public static final String CONTENT_SOURCE_7 = "content_source_s";
    public static final String ID_84024693 = "84024693";
    public static final String ERROR_CODE = "error_code_s";
    public static final String STRATEGY_7 = "strategy_s";
    public static final String DURATION_6 = "duration_l";
    public static final String GUIDE_STYLE_4 = "guide_style_s";
    public static final String NAME_22 = "name_s";
    public static final String MODULE_NAME_6 = "module_name_s";
    public static final String CONTENT_ID_11 = "content_id_s";
    public static final String FROM_SOURCE_20 = "from_source_s";
    public static final String STYLE_6 = "style_s";
    public static final String TAB = "tab_s";
    public static final String STRATEGY_ID_4 = "strategy_id_s";
    public static final String ID_84025205 = "84025205";
    public static final String LINK_ADDRESS = "link_address_s";
    public static final String TAG_ID = "tag_id_s";
    public static final String FROM_SOURCE_21 = "from_source_s";
    public static final String CONTAINER_8 = "container_s";
    public static final String HOTWORD = "hotword_s";
    /**
     * Assigned to_destination_s, the key TO_DESTINATION through TO_DESTINATION_6 hold inline.
     */
    public static final String TO_DESTINATION_7;
    public static final String TIMES = "times_l";
    public static final String ID_84017525 = "84017525";
    public static final String DURATION_7 = "duration_l";
    public static final String PACKAGE_5 = "package_s";
    public static final String TYPE_10 = "type_s";
    public static final String MODULE_NAME_7 = "module_name_s";
    public static final String FROM_SOURCE_22 = "from_source_s";
    public static final String GUIDE_DURATION = "guide_duration_l";
    public static final String ID_67280245 = "67280245";
    public static final String SEARCH_ENGINE = "search_engine_s";
    public static final String RETRY_NUM = "retry_num_l";
    public static final String PAY_CLICK_NAME_2 = "pay_click_name_s";
    public static final String CONTENT_ID_12 = "content_id_s";
    public static final String CONTENT_TYPE_6 = "content_type_s";
    public static final String INPUT = "input_s";
    public static final String MODULE_ID_7 = "module_id_l";
    public static final String CONTENT_PARTER_3 = "content_parter_s";
    public static final String FROM_SOURCE_23 = "from_source_s";
    public static final String STRATEGY_ID_5 = "strategy_id_s";
    public static final String CONTENT_TYPE_7 = "content_type_s";
    public static final String POSITION_5 = "position_s";
    public static final String ID_84024437 = "84024437";
    public static final String TO_POSITION_X_2 = "to_position_x_l";
    /**
     * Last of the FROM_SOURCE copies; the static block sets it to from_source_s.
     */
    public static final String FROM_SOURCE_24;
    public static final String CONTAINER_9 = "container_s";
    public static final String CONTENT_ID_13 = "content_id_s";
    public static final String SESSION_ID_8 = "session_id_s";
    public static final String GUIDE_CLICK_NAME_4 = "guide_click_name_s";
    public static final String GUIDE_STYLE_5 = "guide_style_s";
    public static final String CONTAINER_10 = "container_s";
    public static final String PARTER_ID_5 = "parter_id_s";
    public static final String TYPE_11 = "type_s";
    public static final String CONTENT_TYPE_8 = "content_type_s";
    public static final String USER_GROUP_ID = "user_group_id_s";
    public static final String STRATEGY_8 = "strategy_s";
    public static final String TO_POSITION_2 = "to_position_s";
    /**
     * Assigned url_s in the static block, the key URL through URL_4 hold inline.
     */
    public static final String URL_5;
    public static final String ID_67245941 = "67245941";
    /**
     * MODE is mode_s, while PARAM_MODE below is the bare mode. Pick the one whose exact text the
     * receiving side expects.
     */
    public static final String MODE = "mode_s";
    public static final String NAME_23 = "name_s";
    public static final String INTERVAL = "interval_l";
    public static final String RESULT_CODE_10 = "result_code_s";
    public static final String PAY_STYLE_3 = "pay_style_s";

    // Assigned here instead of inline, so these are not compile-time constants.
    static {
        // These fields aren't constant variables, so another class that reads one, such as
        // NAME_20, reads the field at run time. That read first initializes this class and runs
        // this block. A reference to a constant such as NAME is copied into the caller at compile
        // time instead. For the same reason, these fields can't serve as switch case labels or
        // annotation values.
        RESULT_CODE_2 = "result_code_s";
        FROM_POSITION_Y = "from_position_y_l";
        CATEGORY_2 = "category_s";
        ACTION_6 = "action_s";
        TRIGGER_4 = "trigger_s";
        FROM_POSITION_X_2 = "from_position_x_l";
        TYPE_5 = "type_s";
        // Digit strings like this one are kept as they are; nothing here interprets them.
        ID_67244405 = "67244405";
        CONTAINER_4 = "container_s";
        FLAG_10 = "flag_s";
        NAME_20 = "name_s";
        TO_DESTINATION_7 = "to_destination_s";
        FROM_SOURCE_24 = "from_source_s";
        // Every value assigned in this block is a string literal. Each field therefore refers to
        // the same interned String as the inline constant with equal text, so URL_5 == URL holds.
        URL_5 = "url_s";
    }

    /**
     * The first four push parameters come from PushStatKeys rather than literals. Their text
     * follows whatever PushStatKeys defines.
     */
    public static final String EVENT_PUSH = PushStatKeys.EVENT_PUSH;
    /**
     * The source parameter reads PushStatKeys.CATEGORY, while PARAM_CATEGORY below is the literal
     * message_category. Matching these two by name alone would pair the wrong keys.
     */
    public static final String PARAM_SOURCE = PushStatKeys.CATEGORY;
    public static final String PARAM_ACTION = PushStatKeys.ACTION;
    public static final String PARAM_PUSH_ID = PushStatKeys.PUSH_ID;
    /**
     * The PARAM_ literals carry no _s suffix, so PARAM_STYLE (style) differs from STYLE (style_s)
     * and PARAM_CHANNEL (channel) from CHANNEL_ID (channel_id_s).
     */
    public static final String PARAM_STYLE = "style";
    public static final String PARAM_CHANNEL = "channel";
    public static final String PARAM_CATEGORY = "message_category";
    /**
     * mode without a suffix, unlike MODE's mode_s.
     */
    public static final String PARAM_MODE = "mode";
}
