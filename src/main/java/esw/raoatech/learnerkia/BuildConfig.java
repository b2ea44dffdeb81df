package esw.raoatech.learnerkia;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "esw.raoatech.learnerkia";
  public static final String BUILD_TYPE = "release";
  public static final String PAYSTACK_SECRET = "YOUR_PAYSTACK_SECRET_KEY";
  public static final String API_BASE_URL = "http://localhost:8089/api/";
  public static final String COUNTRY_BASE_URL = "http://localhost:8089/country/";
  public static final String PAYSTACK_BASE_URL = "http://localhost:8089/paystack/";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "1.0.18";
}
