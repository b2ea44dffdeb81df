/*
 * Declares the Retrofit endpoints the app calls. Each method maps to one HTTP request on a path
 * relative to the Retrofit base URL, and returns a Call that sends nothing until it is executed or
 * enqueued. Learner endpoints mostly sit under auth/ and take the Authorization header value
 * exactly as the caller passes it, while public, lookup and organization endpoints send no header.
 * Several paths are shared by more than one method, and these are told apart by HTTP verb or by
 * which query or form fields are sent.
 */
package esw.raoatech.learnerkia.Api;

import esw.raoatech.learnerkia.model.Bank;
import esw.raoatech.learnerkia.model.User;
import esw.raoatech.learnerkia.responses.AccountResolveResponse;
import esw.raoatech.learnerkia.responses.DeleteCardResponse;
import esw.raoatech.learnerkia.responses.FetchBanksResponse;
import esw.raoatech.learnerkia.responses.FetchCountriesResponse;
import esw.raoatech.learnerkia.responses.ForgotPasswordResponse;
import esw.raoatech.learnerkia.responses.FundWalletResponse;
import esw.raoatech.learnerkia.responses.GetBankResponse;
import esw.raoatech.learnerkia.responses.GetCardsResponse;
import esw.raoatech.learnerkia.responses.GetInterestResponse;
import esw.raoatech.learnerkia.responses.GetProgramResponse;
import esw.raoatech.learnerkia.responses.GetProgramsResponse;
import esw.raoatech.learnerkia.responses.GetStatesResponse;
import esw.raoatech.learnerkia.responses.IndustryResponse;
import esw.raoatech.learnerkia.responses.InviteResponse;
import esw.raoatech.learnerkia.responses.LoginResponse;
import esw.raoatech.learnerkia.responses.OrgPlanResponse;
import esw.raoatech.learnerkia.responses.OrgRegisterResponse;
import esw.raoatech.learnerkia.responses.PassRecoveryResponse;
import esw.raoatech.learnerkia.responses.PaymentInitResponse;
import esw.raoatech.learnerkia.responses.PaymentVerifyResponse;
import esw.raoatech.learnerkia.responses.PostReviewResponse;
import esw.raoatech.learnerkia.responses.RegisterCourseResponse;
import esw.raoatech.learnerkia.responses.RegisterResponse;
import esw.raoatech.learnerkia.responses.SaveCardResponse;
import esw.raoatech.learnerkia.responses.SaveInterestResponse;
import esw.raoatech.learnerkia.responses.SettingsResponse;
import esw.raoatech.learnerkia.responses.TokenResponse;
import esw.raoatech.learnerkia.responses.TransactionHistoryResponse;
import esw.raoatech.learnerkia.responses.UpdateProfileResponse;
import esw.raoatech.learnerkia.responses.WithdrawResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface API {

    @POST("auth/register")
    @FormUrlEncoded
    Call<RegisterResponse> registerLearner(@Field("email") String email,
                                           @Field("password") String password,
                                           @Field("role") String role,
                                           @Field("firstname") String firstname,
                                           @Field("lastname") String lastname);

    @POST("auth/login")
    @FormUrlEncoded
    Call<LoginResponse> loginLearner(@Field("email") String email,
                                     @Field("password") String password);

    /**
     * Returns the User object itself, not a wrapper response; a null token leaves the header off.
     */
    @GET("auth/user-profile")
    Call<User> getLearnerProfile(@Header("Authorization") String authToken);

    /**
     * getAllPrograms, searchPrograms and getTopPrograms all hit the same path and differ only in
     * sending a search term or an Authorization header. page and paginate are ints, so they are
     * always present in the query.
     */
    @GET("public/courses")
    Call<GetProgramsResponse> getAllPrograms(@Query("page") int page,
                                             @Query("paginate") int paginate);

    @GET("public/courses")
    Call<GetProgramsResponse> searchPrograms(@Query("search") String search,
                                             @Query("page") int page,
                                             @Query("paginate") int paginate);

    @GET("public/courses")
    Call<GetProgramsResponse> getTopPrograms(@Header("Authorization") String authToken,
                             @Query("page") int page,
                             @Query("paginate") int paginate);

    /**
     * Retrofit URL-encodes the slug and inserts it into the path.
     */
    @GET("public/courses/{slug}")
    Call<GetProgramResponse> getProgram(@Header("Authorization") String authToken,
                            @Path("slug") String slug);

    /**
     * amount goes through toString, so a double of 2500 is sent as "2500.0".
     */
    @POST("auth/user-course")
    @FormUrlEncoded
    Call<RegisterCourseResponse> registerCourse(@Header("Authorization") String authToken,
                                                @Field("course_id") int courseId,
                                                @Field("amount") double amount,
                                                @Field("medium") String medium,
                                                @Field("trxref") String trxref);

    /**
     * Overload of the same POST that also sends referral_id and user_id; a null referral_id is
     * dropped from the form while user_id, an int, is always sent.
     */
    @POST("auth/user-course")
    @FormUrlEncoded
    Call<RegisterCourseResponse> registerCourse(@Header("Authorization") String authToken,
                                                @Field("course_id") int courseId,
                                                @Field("amount") double amount,
                                                @Field("medium") String medium,
                                                @Field("trxref") String trxref,
                                                @Field("referral_id") String referral_id,
                                                @Field("user_id") int user_id);

    @GET("interest")
    Call<GetInterestResponse> getInterests(@Header("Authorization") String authToken,
                               @Query("page") int page,
                               @Query("paginate") int paginate);

    /**
     * The path is fixed and takes no learner id parameter. The list is sent as repeated interest[]
     * pairs, one per element, so two interests produce two pairs with the same name.
     */
    @PUT("auth/learner/1")
    @FormUrlEncoded
    Call<SaveInterestResponse> updateInterest(@Header("Authorization") String authToken,
                                              @Field("interest[]") List<String> interests);

    /**
     * Sends no token, only the email.
     */
    @PUT("auth/user-password")
    @FormUrlEncoded
    Call<ForgotPasswordResponse> recoverPassword(@Field("email") String email);

    /**
     * GET on auth/user-course lists the learner's courses, while the two registerCourse overloads
     * POST to the same path.
     */
    @GET("auth/user-course")
    Call<GetProgramsResponse> getRegisteredCourses(@Header("Authorization") String authToken,
                                                   @Query("page") int page,
                                                   @Query("paginate") int paginate);

    /**
     * GET on auth/learner returns transaction history, and fundWallet POSTs to this same path.
     */
    @GET("auth/learner")
    Call<TransactionHistoryResponse> getTransactionHistory(@Header("Authorization") String authToken,
                                                           @Query("page") int page,
                                                           @Query("paginate") int paginate);

    @POST("auth/user-review")
    @FormUrlEncoded
    Call<PostReviewResponse> postCourseReview(@Header("Authorization") String authToken,
                                              @Field("ratings") int ratings,
                                              @Field("course_id") int courseId,
                                              @Field("comment") String comment);

    /**
     * The organization payment and plan calls carry no Authorization header, and their ids travel
     * as plain strings.
     */
    @GET("payments/organization/verify")
    Call<PaymentVerifyResponse> verifyPayment(@Query("reference") String reference);

    @GET("packages")
    Call<OrgPlanResponse> getOrganizationPlans();

    @POST("payments/organization/initialize")
    @FormUrlEncoded
    Call<PaymentInitResponse> initializePayment(@Field("organizationId") String organizationId,
                                                @Field("packageId") String packageId,
                                                @Field("durationId") String durationId);

    /**
     * GET on auth/user-bank reads the active bank; addBankDetails POSTs to the same path and gets
     * a Bank back.
     */
    @GET("auth/user-bank")
    Call<GetBankResponse> getActiveBank(@Header("Authorization") String authToken);

    /**
     * amount is a String here, so its text is exactly what the caller formats, unlike the double
     * in registerCourse.
     */
    @FormUrlEncoded
    @POST("auth/learner")
    Call<FundWalletResponse> fundWallet(@Header("Authorization") String token,
                                        @Field("reference") String reference,
                                        @Field("amount") String amount);

    /**
     * The exchange rate comes from the general settings endpoint and needs no token.
     */
    @GET("settings")
    Call<SettingsResponse> getExchangeRate();

    @GET("banks")
    Call<FetchBanksResponse> getPaystackBanks();

    @GET("industries")
    Call<IndustryResponse> getIndustries();

    /**
     * Not form-encoded: the caller builds the whole RequestBody, including its content type.
     */
    @POST("auth/update-profile")
    Call<UpdateProfileResponse> updateLearnerProfile(@Header("Authorization") String authToken,
                                                     @Body RequestBody body);

    /**
     * Both values go in the query string and need the token.
     */
    @GET("bank/resolve")
    Call<AccountResolveResponse> resolveAccount(@Header("Authorization") String token,
                                                @Query("account_number") String accountNumber,
                                                @Query("bank_code") String bankCode);

    @POST("auth/user-bank")
    @FormUrlEncoded
    Call<Bank> addBankDetails(@Header("Authorization") String token,
                              @Field("bank") String bank,
                              @Field("account_number") String accountNumber,
                              @Field("account_name") String accountName,
                              @Field("code") String bankCode);

    /**
     * Sends the current token in the header and gets a TokenResponse back.
     */
    @POST("auth/refresh")
    Call<TokenResponse> refreshToken(@Header("Authorization") String token);

    /**
     * Like fundWallet, amount is passed as caller-formatted text.
     */
    @POST("auth/user-withdrawal")
    @FormUrlEncoded
    Call<WithdrawResponse> withdraw(@Header("Authorization") String token,
                                    @Field("amount") String amount,
                                    @Field("reason") String reason);

    /**
     * auth/user-card is read here with paging, written by saveCard with POST, and one card is
     * removed by deleteCard with DELETE on auth/user-card/{id}.
     */
    @GET("auth/user-card")
    Call<GetCardsResponse> getSavedCards(@Header("Authorization") String token,
                                         @Query("page") int page,
                                         @Query("paginate") int paginate);

    @POST("auth/user-card")
    @FormUrlEncoded
    Call<SaveCardResponse> saveCard(@Header("Authorization") String token,
                                    @Field("card_name") String cardName,
                                    @Field("card_number") String cardNumber,
                                    @Field("exp_date") String expDate,
                                    @Field("cvv") String cvv);

    @DELETE("auth/user-card/{id}")
    Call<DeleteCardResponse> deleteCard(@Header("Authorization") String token,
                                        @Path("id") int id);

    @GET("countries/flag/images")
    Call<FetchCountriesResponse> getCountries();

    /**
     * A POST carrying only the country field, sent without a token.
     */
    @POST("countries/states")
    @FormUrlEncoded
    Call<GetStatesResponse> getStates(@Field("country") String country);

    @POST("auth/organization/forgot-password")
    @FormUrlEncoded
    Call<PassRecoveryResponse> recoverOrgPassword(@Field("email") String email);

    /**
     * Organization sign-up sends four form fields and no token, unlike registerLearner, which also
     * sends role and names.
     */
    @POST("auth/organization/register")
    @FormUrlEncoded
    Call<OrgRegisterResponse> registerOrganization(@Field("email") String email,
                                                   @Field("phone") String phone,
                                                   @Field("password") String password,
                                                   @Field("industry") String industry);

    /**
     * Sends the organization id and invitee email as form fields with no Authorization header.
     */
    @POST("auth/organization/invite")
    @FormUrlEncoded
    Call<InviteResponse> sendInvite(@Field("organizationId") String organizationId,
                                    @Field("email") String email);

}
