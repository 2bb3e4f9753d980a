/*
 * Holds only public static final String constants, with no methods or state: numeric interface
 * codes, module names, and the names and some fixed values of HTTP request parameters. Each is
 * initialised from a literal, so it is a compile-time constant that the Java compiler copies into
 * every class that reads it, and a changed value only reaches classes that are recompiled.
 */
package com.lm.sqi.network;

public class HttpCST {

    //接口编号
    public static final String INTFC_1001 = "1001";
    /**
     * Each code's value is the digits in its own name, and the run is unbroken from 1001 to 1060;
     * the blank lines below only group them. A code that arrives from elsewhere, such as parsed
     * text, must be compared with equals rather than ==.
     */
    public static final String INTFC_1002 = "1002";
    public static final String INTFC_1003 = "1003";
    public static final String INTFC_1004 = "1004";
    public static final String INTFC_1005 = "1005";
    public static final String INTFC_1006 = "1006";
    public static final String INTFC_1007 = "1007";
    public static final String INTFC_1008 = "1008";
    public static final String INTFC_1009 = "1009";
    public static final String INTFC_1010 = "1010";

    public static final String INTFC_1011 = "1011";
    public static final String INTFC_1012 = "1012";
    public static final String INTFC_1013 = "1013";
    public static final String INTFC_1014 = "1014";

    public static final String INTFC_1015 = "1015";
    public static final String INTFC_1016 = "1016";
    public static final String INTFC_1017 = "1017";
    public static final String INTFC_1018 = "1018";

    public static final String INTFC_1019 = "1019";
    public static final String INTFC_1020 = "1020";
    public static final String INTFC_1021 = "1021";
    public static final String INTFC_1022 = "1022";
    public static final String INTFC_1023 = "1023";
    public static final String INTFC_1024 = "1024";
    public static final String INTFC_1025 = "1025";
    public static final String INTFC_1026 = "1026";
    public static final String INTFC_1027 = "1027";
    public static final String INTFC_1028 = "1028";

    public static final String INTFC_1029 = "1029";
    public static final String INTFC_1030 = "1030";
    public static final String INTFC_1031 = "1031";
    public static final String INTFC_1032 = "1032";
    public static final String INTFC_1033 = "1033";
    public static final String INTFC_1034 = "1034";
    public static final String INTFC_1035 = "1035";
    public static final String INTFC_1036 = "1036";
    public static final String INTFC_1037 = "1037";
    public static final String INTFC_1038 = "1038";
    public static final String INTFC_1039 = "1039";
    public static final String INTFC_1040 = "1040";
    public static final String INTFC_1041 = "1041";
    public static final String INTFC_1042 = "1042";
    public static final String INTFC_1043 = "1043";
    public static final String INTFC_1044 = "1044";
    public static final String INTFC_1045 = "1045";
    public static final String INTFC_1046 = "1046";

    public static final String INTFC_1047 = "1047";
    public static final String INTFC_1048 = "1048";
    public static final String INTFC_1049 = "1049";

    public static final String INTFC_1050 = "1050";
    public static final String INTFC_1051 = "1051";
    public static final String INTFC_1052 = "1052";
    public static final String INTFC_1053 = "1053";
    public static final String INTFC_1054 = "1054";

    public static final String INTFC_1055 = "1055";
    public static final String INTFC_1056 = "1056";
    public static final String INTFC_1057 = "1057";
    public static final String INTFC_1058 = "1058";
    public static final String INTFC_1059 = "1059";
    public static final String INTFC_1060 = "1060";




    public static final String MODULE_UTILS = "Utils";


    /**
     * Unlike the other module constants, which hold capitalised words, these two hold the digit
     * strings "1" and "2".
     */
    public static final String MODULE_CARD = "1";
    public static final String MODULE_ALI = "2";

    public static final String MODULE_MEMBER = "Member";
    public static final String MODULE_NEWS = "News";
    public static final String MODULE_ORDER = "Order";
    public static final String MODULE_SHOP = "Shop";
    public static final String MODULE_STORE = "Store";
    /**
     * The mixed-case name MODULE_Tourism must be referenced exactly as written; its value follows
     * the same capitalised-word form as its neighbours.
     */
    public static final String MODULE_Tourism = "Tourism";
    public static final String MODULE_WISDOM = "Wisdom";
    public static final String MODULE_LOG = "Log";
    public static final String MODULE_CHARGE = "Charge";



    /*****************************************************************************
     *
     *                     http请求参数
     *
     *****************************************************************************/

    public static final String bundle = "bundle";

    /**
     * From here on, most constants are request parameter names in lower snake case, holding the
     * exact key string; a few groups below hold values instead.
     */
    public static final String _id = "_id";
    public static final String ONE_ID = "one_id";
    public static final String USER_ID = "user_id";
    public static final String PAY_DESCRIPTION = "pay_description";
    public static final String PAY_STATUS = "pay_status";

    public static final String NUM = "num";

    public static final String ORDER_ID = "order_id";
    public static final String PRODUCT_ID = "product_id";
    /**
     * The key string is car_id, which differs from the constant's name, so code that builds or
     * reads this parameter must go through CART_ID rather than spelling the key by hand.
     */
    public static final String CART_ID = "car_id";


    public static final String SPEC_ID = "spec_id";
    public static final String GOODS_ID = "goods_id";
    public static final String KEYWORD = "keyword";
    public static final String PAGE = "page";
    public static final String PAGE_SIZE = "page_size";
    public static final String GROUP_ID = "group_id";


    public static final String MIN_PRICE = "min_price";
    public static final String MAX_PRICE = "max_price";
    public static final String CATEGORY_ID = "category_id";


    /**
     * These four hold short digit values rather than key names; the numbers run 1, 2, 3 and 5, so
     * no constant in this group stands for 4.
     */
    public static final String TYPE_REG = "1";
    public static final String TYPE_LOGIN = "2";
    public static final String TYPE_FORGET = "3";
    public static final String TYPE_ZHUANCHU = "5";
    public static final String LEVEL = "level";

    /**
     * SORT is a key name, while SORT_1 to SORT_5 hold the digit strings one to five, each a
     * distinct value.
     */
    public static final String SORT = "sort";
    public static final String SORT_1 = "1";
    public static final String SORT_2 = "2";
    public static final String SORT_3 = "3";
    public static final String SORT_4 = "4";
    public static final String SORT_5 = "5";


    /**
     * TYPE is the key "type" and is a separate constant from the TYPE_ values above, which hold
     * digits.
     */
    public static final String TYPE = "type";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String DATA = "data";
    public static final String PARAMS = "params";
    public static final String PRICE = "price";
    public static final String IMG_URL = "img_url";
    public static final String FROM = "from";


    public static final String COIN = "coin";
    public static final String GOODTYPE = "goodtype";
    public static final String TITLE = "title";
    public static final String ORIGINAL_PRICE = "original_price";
}
