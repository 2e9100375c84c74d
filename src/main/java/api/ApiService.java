/*
 * Declares the app's HTTP API as Retrofit suspend methods. Each method maps one GET or POST route,
 * resolved against the Retrofit base URL, onto a typed response. Each takes a Continuation last,
 * so coroutines call it as a suspend function, and the Object return carries either the decoded
 * response or the suspension marker. Routes sit under public or private prefixes and fall into
 * groups for orders, payments, image making, task lookups and configuration. Several groups pair a
 * create or make call with calls that take an order or task id as a path segment. The nested
 * DefaultImpls class adds static entry points that replace optional query values with null
 * according to a bit mask.
 */
package api;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import online.calrotec.as.salt.models.AlipayResponse;
import online.calrotec.as.salt.models.AuthorizationResponse;
import online.calrotec.as.salt.models.BananaModelResponse;
import online.calrotec.as.salt.models.BananaResultResponse;
import online.calrotec.as.salt.models.BehaviorRequest;
import online.calrotec.as.salt.models.BlurRequest;
import online.calrotec.as.salt.models.BlurResponse;
import online.calrotec.as.salt.models.CallbackResponse;
import online.calrotec.as.salt.models.CartoonAvatarModelResponse;
import online.calrotec.as.salt.models.CartoonAvatarResultResponse;
import online.calrotec.as.salt.models.CheckUpdateResponse;
import online.calrotec.as.salt.models.CodeRequest;
import online.calrotec.as.salt.models.CodeResponse;
import online.calrotec.as.salt.models.CodeStateResponse;
import online.calrotec.as.salt.models.ConversionResponse;
import online.calrotec.as.salt.models.CreateBananaOrderRequest;
import online.calrotec.as.salt.models.CreateCartoonAvatarOrderRequest;
import online.calrotec.as.salt.models.CreateHdImageOrderRequest;
import online.calrotec.as.salt.models.CreateHdOrderRequest;
import online.calrotec.as.salt.models.CreateImageOrderRequest;
import online.calrotec.as.salt.models.CreateImageOrderResponse;
import online.calrotec.as.salt.models.CreatePackageOrderRequest;
import online.calrotec.as.salt.models.CreatePackageOrderResponse;
import online.calrotec.as.salt.models.CreateRefineOrderRequest;
import online.calrotec.as.salt.models.CreateRefineOrderResponse;
import online.calrotec.as.salt.models.CropImageRequest;
import online.calrotec.as.salt.models.CropImageResponse;
import online.calrotec.as.salt.models.CustomUploadInfoResponse;
import online.calrotec.as.salt.models.DeviceRequest;
import online.calrotec.as.salt.models.DiscountCouponResponse;
import online.calrotec.as.salt.models.EmailRequest;
import online.calrotec.as.salt.models.ExchangeRequest;
import online.calrotec.as.salt.models.ExchangeResponse;
import online.calrotec.as.salt.models.ExposureRequest;
import online.calrotec.as.salt.models.FeedbackRequest;
import online.calrotec.as.salt.models.FreeOrderResponse;
import online.calrotec.as.salt.models.GoogleRequest;
import online.calrotec.as.salt.models.GoogleResponse;
import online.calrotec.as.salt.models.HomeLabelModelsResponse;
import online.calrotec.as.salt.models.LabelsResponse;
import online.calrotec.as.salt.models.MakeBananaRequest;
import online.calrotec.as.salt.models.MakeCartoonAvatarRequest;
import online.calrotec.as.salt.models.MakeCustomPhotoRequest;
import online.calrotec.as.salt.models.MakeFreResponse;
import online.calrotec.as.salt.models.MakePhotoRequest;
import online.calrotec.as.salt.models.MakePhotoResultResponse;
import online.calrotec.as.salt.models.MakePhotoTaskResponse;
import online.calrotec.as.salt.models.MakeRefineRequest;
import online.calrotec.as.salt.models.MakeRefineResponse;
import online.calrotec.as.salt.models.MessageResponse;
import online.calrotec.as.salt.models.ModelDetailResponse;
import online.calrotec.as.salt.models.ModelsResponse;
import online.calrotec.as.salt.models.OrderBean;
import online.calrotec.as.salt.models.OrderInfo;
import online.calrotec.as.salt.models.OrderListResponse;
import online.calrotec.as.salt.models.OrderStateResponse;
import online.calrotec.as.salt.models.ParamsResponse;
import online.calrotec.as.salt.models.PayPalRequest;
import online.calrotec.as.salt.models.PayPalResponse;
import online.calrotec.as.salt.models.PersonalInfoResponse;
import online.calrotec.as.salt.models.PriceResponse;
import online.calrotec.as.salt.models.RecordRequest;
import online.calrotec.as.salt.models.RefineModelResponse;
import online.calrotec.as.salt.models.RefineResultResponse;
import online.calrotec.as.salt.models.ResResponse;
import online.calrotec.as.salt.models.RoastRequest;
import online.calrotec.as.salt.models.ShareInfoResponse;
import online.calrotec.as.salt.models.ShareRecordRequest;
import online.calrotec.as.salt.models.StarResponse;
import online.calrotec.as.salt.models.TaskIdResponse;
import online.calrotec.as.salt.models.TaskResponse;
import online.calrotec.as.salt.models.UploadInfoResponse;
import online.calrotec.as.salt.models.UserInfoResponse;
import online.calrotec.as.salt.models.WechatResponse;

/**
 * Declares no fields, so each request is built only from its parameters.
 */
public interface ApiService {
    /**
     * A null sourcePage drops the source_page query entirely, which is also what
     * getOrderList$default passes when mask bit value 1 is set.
     */
    @GET("private/image/order")
    @Nullable
    Object getOrderList(@Query("source_page") @Nullable String sourcePage, @NotNull Continuation<? super OrderListResponse> completion);

    /**
     * Posts to the same path that getOrderList reads, so only the HTTP method separates creating
     * an image order from listing them.
     */
    @POST("private/image/order")
    @Nullable
    Object createImageOrder(@Body @NotNull CreateImageOrderRequest request, @NotNull Continuation<? super CreateImageOrderResponse> completion);

    /**
     * Creates a package order under the ai-idphoto route and shares its response type with
     * createBananaOrder.
     */
    @POST("private/package/order/ai-idphoto")
    @Nullable
    Object createRefineOrder(@Body @NotNull CreateRefineOrderRequest request, @NotNull Continuation<? super CreateRefineOrderResponse> completion);

    /**
     * The int id is written into the path as decimal text, so 42 gives private/image/42/audit.
     */
    @GET("private/image/{image_id}/audit")
    @Nullable
    Object auditImage(@Path("image_id") int imageId, @NotNull Continuation<? super MessageResponse> completion);

    /**
     * Shares CreatePackageOrderResponse with createPackageOrder and createHdOrder.
     */
    @POST("private/package/cartoon_avatar/order")
    @Nullable
    Object createCartoonAvatarOrder(@Body @NotNull CreateCartoonAvatarOrderRequest request, @NotNull Continuation<? super CreatePackageOrderResponse> completion);

    /**
     * Has no parameters besides the continuation, so the GET carries no query.
     */
    @GET("public/version_detection")
    @Nullable
    Object checkApp(@NotNull Continuation<? super CheckUpdateResponse> completion);

    /**
     * Sends the same CodeRequest body type as convertDiscountCoupon and
     * checkDiscountCouponConversion but decodes a CodeResponse.
     */
    @POST("private/share/photo_gallery")
    @Nullable
    Object sharePhotoGallery(@Body @NotNull CodeRequest request, @NotNull Continuation<? super CodeResponse> completion);

    /**
     * Shares the ai-idphoto prefix with blur and makeRefinePhoto.
     */
    @POST("private/ai-idphoto/image-crop")
    @Nullable
    Object cropImage(@Body @NotNull CropImageRequest cropImageRequest, @NotNull Continuation<? super CropImageResponse> completion);

    /**
     * acquireMode is non-null, so acquire_mode always appears in the query, unlike the nullable
     * queries elsewhere here.
     */
    @GET("private/image/upload")
    @Nullable
    Object getImageUploadInfo(@Query("acquire_mode") @NotNull String acquireMode, @NotNull Continuation<? super UploadInfoResponse> completion);

    /**
     * Fetches a custom-model task by its string id and decodes the same MakePhotoResultResponse as
     * makeResult, whose route lacks the custom_model segment.
     */
    @GET("private/image/custom_model/task/{task_id}")
    @Nullable
    Object makeCustomResult(@Path("task_id") @NotNull String taskId, @NotNull Continuation<? super MakePhotoResultResponse> completion);

    /**
     * Fetches an image task result by the string id placed in the task_id path segment.
     */
    @GET("private/image/task/{task_id}")
    @Nullable
    Object makeResult(@Path("task_id") @NotNull String taskId, @NotNull Continuation<? super MakePhotoResultResponse> completion);

    /**
     * Takes no input, so every call sends an identical request to the public config route.
     */
    @GET("public/config/banana_model")
    @Nullable
    Object getBananaConfig(@NotNull Continuation<? super BananaModelResponse> completion);

    /**
     * Returns only a MessageResponse, as submitFeedback does.
     */
    @POST("private/feedback/negative_comment")
    @Nullable
    Object submitNegativeComment(@Body @NotNull RoastRequest request, @NotNull Continuation<? super MessageResponse> completion);

    /**
     * Shares the feedback prefix with submitNegativeComment but sends a FeedbackRequest body.
     */
    @POST("private/feedback/view_more")
    @Nullable
    Object submitFeedback(@Body @NotNull FeedbackRequest request, @NotNull Continuation<? super MessageResponse> completion);

    /**
     * Combines a path and a body: the order id selects the order in the URL, and the GoogleRequest
     * is sent as the body.
     */
    @POST("private/package/order/{order_id}/pay/google/callback")
    @Nullable
    Object googlePayCallback(@Path("order_id") @NotNull String orderId, @Body @NotNull GoogleRequest request,
            @NotNull Continuation<? super CallbackResponse> completion);

    /**
     * The Integer value fills the model_id segment, so 7 gives private/model/7.
     */
    @GET("private/model/{model_id}")
    @Nullable
    Object getModelDetail(@Path("model_id") @Nullable Integer modelId, @NotNull Continuation<? super ModelDetailResponse> completion);

    /**
     * One of several payment lookups that differ only in the segment after pay/ and in their
     * response type; each takes the order id as a string.
     */
    @GET("private/package/order/{order_id}/pay/alipay/app")
    @Nullable
    Object getAlipayPayInfo(@Path("order_id") @NotNull String orderId, @NotNull Continuation<? super AlipayResponse> completion);

    /**
     * The only call here that decodes an AuthorizationResponse; it posts device data to the public
     * tourist route.
     */
    @POST("public/tourist")
    @Nullable
    Object registerTourist(@Body @Nullable DeviceRequest request, @NotNull Continuation<? super AuthorizationResponse> completion);

    /**
     * checkDiscountCouponConversion posts the same body type to the check sub-route below this
     * path and decodes a CodeStateResponse instead.
     */
    @POST("private/discount_coupon/conversion")
    @Nullable
    Object convertDiscountCoupon(@Body @NotNull CodeRequest request, @NotNull Continuation<? super ConversionResponse> completion);

    /**
     * Has no parameters, so the GET carries no query or body.
     */
    @GET("public/language/ip/verify")
    @Nullable
    Object validateIp(@NotNull Continuation<? super ResResponse> completion);

    /**
     * Returns TaskIdResponse, as putCartoonAvatarPhoto and makeCustomPhoto do;
     * getBananaPhotoStatus reads tasks under the same banana_model prefix.
     */
    @POST("private/image/banana_model/make")
    @Nullable
    Object putBananaPhoto(@Body @NotNull MakeBananaRequest makeBananaRequest, @NotNull Continuation<? super TaskIdResponse> completion);

    /**
     * The boolean is sent as text, so true gives support_banana=true, and a primitive can't be
     * null, so the query is always present.
     */
    @GET("public/config/star")
    @Nullable
    Object getCouponConfig(@Query("support_banana") boolean supportBanana, @NotNull Continuation<? super StarResponse> completion);

    /**
     * Decodes straight into OrderBean rather than a wrapper response, with the photo id as an int
     * path segment.
     */
    @GET("private/image/{photo_id}/details")
    @Nullable
    Object getImageDetails(@Path("photo_id") int photoId, @NotNull Continuation<? super OrderBean> completion);

    /**
     * Lists coupons with no filter parameters.
     */
    @GET("private/discount_coupon")
    @Nullable
    Object getDiscountCoupons(@NotNull Continuation<? super DiscountCouponResponse> completion);

    /**
     * A GET on the pay/google path whose callback sub-route googlePayCallback posts to.
     */
    @GET("private/package/order/{order_id}/pay/google")
    @Nullable
    Object getGoogleStatus(@Path("order_id") @NotNull String orderId, @NotNull Continuation<? super GoogleResponse> completion);

    /**
     * Reads public configuration and decodes it as RefineModelResponse.
     */
    @GET("public/config/ai-beauty-idphoto")
    @Nullable
    Object getAiBeautyIdphotoConfig(@NotNull Continuation<? super RefineModelResponse> completion);

    /**
     * getShareInfo reads from the same share prefix.
     */
    @POST("private/share/record")
    @Nullable
    Object recordShare(@Body @NotNull ShareRecordRequest request, @NotNull Continuation<? super MessageResponse> completion);

    /**
     * Both values are non-null, so the URL always has both queries; passing a and b gives
     * page_name=a&share_type=b.
     */
    @GET("private/share/info/trace")
    @Nullable
    Object getShareInfo(@Query("page_name") @NotNull String pageName, @Query("share_type") @NotNull String shareType,
            @NotNull Continuation<? super ShareInfoResponse> completion);

    /**
     * Posts a BlurRequest under the ai-idphoto prefix and decodes a BlurResponse.
     */
    @POST("private/ai-idphoto/blur")
    @Nullable
    Object blur(@Body @NotNull BlurRequest blurRequest, @NotNull Continuation<? super BlurResponse> completion);

    /**
     * Behavior, exposure and record posts all decode only a MessageResponse, so callers get a
     * status message rather than data.
     */
    @POST("private/user_behavior")
    @Nullable
    Object addUserBehavior(@Body @NotNull BehaviorRequest behaviorRequest, @NotNull Continuation<? super MessageResponse> completion);

    /**
     * A null modelVersion omits the model_version query, and getHomeLabelModels$default passes
     * null when mask bit value 1 is set.
     */
    @GET("public/config/home-models/labels")
    @Nullable
    Object getHomeLabelModels(@Query("model_version") @Nullable String modelVersion, @NotNull Continuation<? super HomeLabelModelsResponse> completion);

    /**
     * Posts under the public prefix, while addUserBehavior and reportModelExposure post under
     * private.
     */
    @POST("public/server/record")
    @Nullable
    Object postServerRecord(@Body @NotNull RecordRequest recordRequest, @NotNull Continuation<? super MessageResponse> completion);

    /**
     * getCartoonAvatarPhotoStatus takes a task id under the same cartoon_avatar prefix.
     */
    @POST("private/cartoon_avatar/make")
    @Nullable
    Object putCartoonAvatarPhoto(@Body @NotNull MakeCartoonAvatarRequest makeCartoonAvatarRequest, @NotNull Continuation<? super TaskIdResponse> completion);

    /**
     * createHdImageOrder posts to an image-order route with the same last segment but decodes a
     * different response type.
     */
    @POST("private/package/order/ultra_hd_image")
    @Nullable
    Object createHdOrder(@Body @NotNull CreateHdOrderRequest request, @NotNull Continuation<? super CreatePackageOrderResponse> completion);

    /**
     * A POST with no body parameter, so Retrofit sends an empty body.
     */
    @POST("private/cartoon_avatar/make/addition")
    @Nullable
    Object requestCartoonAvatarAddition(@NotNull Continuation<? super TaskResponse> completion);

    /**
     * A null ability omits the query, and an Integer such as 2 is sent as ability=2.
     */
    @GET("private/config/params")
    @Nullable
    Object getParams(@Query("ability") @Nullable Integer ability, @NotNull Continuation<? super ParamsResponse> completion);

    /**
     * Each query is dropped on its own when null, so a category with a null styleVersion sends
     * only category.
     */
    @GET("public/config/home-models")
    @Nullable
    Object getHomeModels(@Query("category") @Nullable String category, @Query("style_version") @Nullable String styleVersion,
            @NotNull Continuation<? super ModelsResponse> completion);

    /**
     * Same shape as getAlipayPayInfo, with the wechat/app segment and a WechatResponse.
     */
    @GET("private/package/order/{order_id}/pay/wechat/app")
    @Nullable
    Object getWechatPayInfo(@Path("order_id") @NotNull String orderId, @NotNull Continuation<? super WechatResponse> completion);

    /**
     * Shares the pay/paypal prefix with payPalCallback, and both decode PayPalResponse.
     */
    @GET("private/package/order/{order_id}/pay/paypal")
    @Nullable
    Object getPaypalPayInfo(@Path("order_id") @NotNull String orderId, @NotNull Continuation<? super PayPalResponse> completion);

    /**
     * Takes the same CodeRequest as convertDiscountCoupon but decodes a CodeStateResponse.
     */
    @POST("private/discount_coupon/conversion/check")
    @Nullable
    Object checkDiscountCouponConversion(@Body @NotNull CodeRequest codeRequest, @NotNull Continuation<? super CodeStateResponse> completion);

    /**
     * Like the other report posts, it decodes only a MessageResponse.
     */
    @POST("private/models/exposure")
    @Nullable
    Object reportModelExposure(@Body @NotNull ExposureRequest exposureRequest, @NotNull Continuation<? super MessageResponse> completion);

    /**
     * Decodes CreateRefineOrderResponse, so its response shape is the same as createRefineOrder's.
     */
    @POST("private/package/order/banana")
    @Nullable
    Object createBananaOrder(@Body @NotNull CreateBananaOrderRequest request, @NotNull Continuation<? super CreateRefineOrderResponse> completion);

    /**
     * Fetches a banana_model task by string id and decodes BananaResultResponse.
     */
    @GET("private/image/banana_model/task/{task_id}")
    @Nullable
    Object getBananaPhotoStatus(@Path("task_id") @NotNull String taskId, @NotNull Continuation<? super BananaResultResponse> completion);

    /**
     * Reads a sub-route of the user info path with no parameters.
     */
    @GET("private/user/info/residue_make_fre")
    @Nullable
    Object getRemainingMakeCount(@NotNull Continuation<? super MakeFreResponse> completion);

    @GET("public/config/price")
    @Nullable
    Object getPrice(@NotNull Continuation<? super PriceResponse> completion);

    /**
     * An HTTP POST, although the method name says put.
     */
    @POST("private/personal_info/email")
    @Nullable
    Object putSheetEmail(@Body @NotNull EmailRequest emailRequest, @NotNull Continuation<? super MessageResponse> completion);

    /**
     * Fetches an ai-idphoto task result under the same prefix that makeRefinePhoto posts to.
     */
    @GET("private/ai-idphoto/{task_id}")
    @Nullable
    Object getAiIdphotoResult(@Path("task_id") @NotNull String taskId, @NotNull Continuation<? super RefineResultResponse> completion);

    /**
     * Posts an ExchangeRequest; the discount-coupon conversion routes take CodeRequest instead.
     */
    @POST("private/redeem_code")
    @Nullable
    Object redeemCode(@Body @NotNull ExchangeRequest exchangeRequest, @NotNull Continuation<? super ExchangeResponse> completion);

    /**
     * putSheetEmail writes under the separate personal_info prefix.
     */
    @GET("private/user/personal_info")
    @Nullable
    Object getPersonalInfo(@NotNull Continuation<? super PersonalInfoResponse> completion);

    /**
     * makeCustomResult fetches under the matching custom_model/task route.
     */
    @POST("private/image/custom_model/make")
    @Nullable
    Object makeCustomPhoto(@Body @NotNull MakeCustomPhotoRequest request, @NotNull Continuation<? super TaskIdResponse> completion);

    /**
     * Decodes MakeRefineResponse rather than the TaskIdResponse that putBananaPhoto,
     * putCartoonAvatarPhoto and makeCustomPhoto use.
     */
    @POST("private/ai-idphoto/make")
    @Nullable
    Object makeRefinePhoto(@Body @NotNull MakeRefineRequest makeRefineRequest, @NotNull Continuation<? super MakeRefineResponse> completion);

    /**
     * Has no query, unlike getImageUploadInfo, which always sends acquire_mode.
     */
    @GET("private/template/upload")
    @Nullable
    Object getCustomUploadInfo(@NotNull Continuation<? super CustomUploadInfoResponse> completion);

    /**
     * Posts under the image-order prefix, so it decodes CreateImageOrderResponse as
     * createImageOrder does.
     */
    @POST("private/image/order/ultra_hd_image")
    @Nullable
    Object createHdImageOrder(@Body @NotNull CreateHdImageOrderRequest request, @NotNull Continuation<? super CreateImageOrderResponse> completion);

    /**
     * A null version omits the version query, and getLabels$default passes null when mask bit
     * value 1 is set.
     */
    @GET("public/model/labels")
    @Nullable
    Object getLabels(@Query("version") @Nullable String version, @NotNull Continuation<? super LabelsResponse> completion);

    /**
     * makeResult reads image tasks by id under private/image/task.
     */
    @POST("private/image/make")
    @Nullable
    Object makePhoto(@Body @NotNull MakePhotoRequest makePhotoRequest, @NotNull Continuation<? super MakePhotoTaskResponse> completion);

    /**
     * getRemainingMakeCount reads a sub-route of this path.
     */
    @GET("private/user/info")
    @Nullable
    Object getUserInfo(@NotNull Continuation<? super UserInfoResponse> completion);

    /**
     * Takes the order id as a string, in the same form as the pay routes.
     */
    @GET("private/package/order/{order_id}/state")
    @Nullable
    Object getOrderStatus(@Path("order_id") @NotNull String orderId, @NotNull Continuation<? super OrderStateResponse> completion);

    @GET("public/config/cartoon_avatar")
    @Nullable
    Object getCartoonAvatarConfig(@NotNull Continuation<? super CartoonAvatarModelResponse> completion);

    /**
     * Takes a string model key, while auditImage takes an int image id.
     */
    @GET("private/image/custom_model/{model_key}/audit")
    @Nullable
    Object auditCustomModel(@Path("model_key") @NotNull String modelKey, @NotNull Continuation<? super MessageResponse> completion);

    /**
     * A GET on the order's pay/free route, so no body is sent.
     */
    @GET("private/package/order/{order_id}/pay/free")
    @Nullable
    Object payFreeOrder(@Path("order_id") @NotNull String orderId, @NotNull Continuation<? super FreeOrderResponse> completion);

    /**
     * Posts to the base package order path, whose per-order sub-routes hold the state and payment
     * calls.
     */
    @POST("private/package/order")
    @Nullable
    Object createPackageOrder(@Body @Nullable CreatePackageOrderRequest request, @NotNull Continuation<? super CreatePackageOrderResponse> completion);

    /**
     * Decodes straight into OrderInfo; the id here is a string segment, while getImageDetails
     * takes an int.
     */
    @GET("private/image/order/{order_id}/details")
    @Nullable
    Object getOrderInfo(@Path("order_id") @NotNull String orderId, @NotNull Continuation<? super OrderInfo> completion);

    /**
     * Posts a PayPalRequest against the order named in the path.
     */
    @POST("private/package/order/{order_id}/pay/paypal/callback")
    @Nullable
    Object payPalCallback(@Path("order_id") @NotNull String orderId, @Body @NotNull PayPalRequest request,
            @NotNull Continuation<? super PayPalResponse> completion);

    @GET("private/cartoon_avatar/task/{task_id}")
    @Nullable
    Object getCartoonAvatarPhotoStatus(@Path("task_id") @NotNull String taskId, @NotNull Continuation<? super CartoonAvatarResultResponse> completion);

    // Static bridges that fill in the default (null) values of optional parameters selected by the mask bits.
    final class DefaultImpls {
        /**
         * Mask bit value 1 replaces modelVersion with null, so mask 1 calls
         * getHomeLabelModels(null, completion) whatever modelVersion holds. A non-null handler
         * always throws, so only a null handler reaches the service.
         */
        public static Object getHomeLabelModels$default(ApiService service, String modelVersion, Continuation completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHomeLabelModels");
            }
            // Other mask bits are ignored, and mask 0 forwards modelVersion unchanged.
            return service.getHomeLabelModels((mask & 1) != 0 ? null : modelVersion, completion);
        }

        /**
         * Bit value 1 nulls category and bit value 2 nulls styleVersion, so mask 3 sends neither
         * query and mask 2 keeps only category.
         */
        public static Object getHomeModels$default(ApiService service, String category, String styleVersion, Continuation completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHomeModels");
            }
            return service.getHomeModels((mask & 1) != 0 ? null : category, (mask & 2) != 0 ? null : styleVersion, completion);
        }

        public static Object getLabels$default(ApiService service, String version, Continuation completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLabels");
            }
            // Mask 0 forwards version as given.
            return service.getLabels((mask & 1) != 0 ? null : version, completion);
        }

        public static Object getOrderList$default(ApiService service, String sourcePage, Continuation completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOrderList");
            }
            // Mask 0 forwards sourcePage unchanged, and mask 1 lists without a source_page query.
            return service.getOrderList((mask & 1) != 0 ? null : sourcePage, completion);
        }

        public static Object getParams$default(ApiService service, Integer ability, Continuation completion, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getParams");
            }
            // With mask 1 the ability query is omitted, even if ability was non-null.
            return service.getParams((mask & 1) != 0 ? null : ability, completion);
        }
    }
}
