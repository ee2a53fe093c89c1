/*
 * Holds the server URLs and shared string keys as static constants. Each endpoint is built by
 * joining DOMAIN_URL to a version base and then a path. Some endpoints end in a query parameter, a
 * question mark or a slash, and the caller must append the rest of the URL to them.
 */
package com.app.ersultan.assistantapp.helper;

public class Const {
    /**
     * Every URL below starts from this root, so changing it moves all endpoints at once.
     */
    public static final String DOMAIN_URL = "https://venues.example";

    public static final String BASE_URL = DOMAIN_URL + "/api/v1/";
    /**
     * Version 2 base. Only URL_CONFIRM, URL_GET_PREFIX and URL_NEW_LOGIN are built on it.
     */
    public static final String BASE_URL2 = DOMAIN_URL + "/api/v2/";
    public static final String MAIN_URL = BASE_URL + "main";
    public static final String GET_VENUE_BY_ID = BASE_URL + "venue?venue_id=";
    public static final String GET_CATEGORIES = BASE_URL + "categories";
    public static final String URL_GET_VENUES_BY_CATEGORY_ID = BASE_URL + "main/venues?menu_id=";
    public static final String URL_GET_VENUES_BY_NAVIGATION_DRAWER_CATEGORY_ID = BASE_URL + "venues?category_id=";
    public static final String URL_GET_NOTIFICATION_BY_ID = BASE_URL + "notification?notification_id=";
    public static final String URL_GET_ALL_NOTIFICATIONS = BASE_URL + "notifications";
    public static final String URL_LOGIN = BASE_URL + "login";
    public static final String URL_CONFIRM = BASE_URL2 + "login/confirm";
    public static final String URL_GET_REVIEWS = BASE_URL + "reviews?venue_id=";
    public static final String URL_ADD_REVIEW = BASE_URL + "review/add";
    public static final String URL_GET_PREFIX = BASE_URL2 + "login/phonePrefixes";
    public static final String URL_GET_CITY = BASE_URL + "cities";
    public static final String URL_NEW_LOGIN = BASE_URL2 + "login";
    /**
     * Ends in "?", so the caller must append the whole query string, parameter names included.
     */
    public static final String URL_QIWI = BASE_URL + "payment/qiwi?";
    /**
     * Ends in "user/", so the caller appends a further path segment.
     */
    public static final String GET_PAYMENT_STATUS = BASE_URL + "user/";
    public static final String CHECK_STATUS = DOMAIN_URL + "/user/";
    public static final String URL_MAIN_PAGE_SEARCH = BASE_URL + "search?search_text=";
    public static final String URL_ACTIVE_KUPON = BASE_URL + "coupon/active";
    public static final String URL_PAYBOX = BASE_URL + "payment/paybox";

    public static final String URL_DELETE_USER = BASE_URL + "user/delete";
    public static final String URL_ADD_FCM_TOKEN = BASE_URL + "push/add";
    public static final String URL_DELETE_FCM_TOKEN = BASE_URL + "push/delete";

    /**
     * The key constants from here on hold strings equal to their own field names, with one
     * exception at workTimeType.
     */
    public static final String accessToken = "accessToken";
    public static final String venueName = "venueName";
    public static final String venueAddress = "venueAddress";
    public static final String venueType = "venueType";
    public static final String venuesCategoryId = "venuesCategoryId";
    public static final String venuesCategoryName = "venuesCategoryName";
    public static final String venueId = "venueId";
    public static final String notificationId = "notificationId";
    public static final String venueLatitude = "venueLatitude";
    public static final String venueLongitude = "venueLongitude";
    public static final String reviewsCount = "reviewsCount";
    public static final String filterModel = "filterModel";
    public static final String agreementPage = "agreementPage";
    public static final String filterTitle = "filterTitle";
    public static final String filterArray = "filterArray";
    public static final String filterType = "filterType";
    /**
     * This value is "workRegionType", not "workTimeType". Code that writes the key as a literal
     * string must use that text, or better, refer to this constant.
     */
    public static final String workTimeType = "workRegionType";
    public static final String regionType = "regionType";
    public static final String otherFilterType = "otherFilterType";
    public static final String checkedWorkTimeFilterItems = "checkedWorkTimeFilterItems";
    public static final String otherFilterPosition = "otherFilterPosition";
    public static final String checkedPriceFilterItems = "checkedPriceFilterItems";
    public static final String checkedOtherFilterItems = "checkedOtherFilterItems";
    public static final String checkedRegionFilterItems = "checkedRegionFilterItems";
    public static final String layoutPosition = "layoutPosition";
    public static final String fromNotificationActivity = "fromNotificationActivity";
    public static final String informationPosition = "informationPosition";
    public static final String menuPrice = "menuPrice";
    public static final String menuDiscount = "menuDiscount";
    public static final String menuServiceCharge = "menuServiceCharge";
}
