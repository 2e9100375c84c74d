package api

import app.cart.dialog.OrderRepository
import app.payment.CreatePackageOrderSource
import app.session.UserInfoSource
import okhttp3.RequestBody
import okhttp3.ResponseBody
import online.calrotec.`as`.salt.models.*
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Java interfaces here take a Continuation as their last parameter (what Kotlin compiles a
// suspend function to), which Kotlin does not see as suspend: these call them as suspend functions.

suspend inline fun <T> awaitJava(crossinline call: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { call(it) }

suspend fun ApiService.getOrderList(sourcePage: String? = null) = awaitJava<OrderListResponse> { getOrderList(sourcePage, it) }
suspend fun ApiService.createImageOrder(request: CreateImageOrderRequest) = awaitJava<CreateImageOrderResponse> { createImageOrder(request, it) }
suspend fun ApiService.createRefineOrder(request: CreateRefineOrderRequest) = awaitJava<CreateRefineOrderResponse> { createRefineOrder(request, it) }
suspend fun ApiService.auditImage(imageId: Int) = awaitJava<MessageResponse> { auditImage(imageId, it) }
suspend fun ApiService.createCartoonAvatarOrder(request: CreateCartoonAvatarOrderRequest) = awaitJava<CreatePackageOrderResponse> { createCartoonAvatarOrder(request, it) }
suspend fun ApiService.checkApp() = awaitJava<CheckUpdateResponse> { checkApp(it) }
suspend fun ApiService.sharePhotoGallery(request: CodeRequest) = awaitJava<CodeResponse> { sharePhotoGallery(request, it) }
suspend fun ApiService.cropImage(cropImageRequest: CropImageRequest) = awaitJava<CropImageResponse> { cropImage(cropImageRequest, it) }
suspend fun ApiService.getImageUploadInfo(acquireMode: String) = awaitJava<UploadInfoResponse> { getImageUploadInfo(acquireMode, it) }
suspend fun ApiService.makeCustomResult(taskId: String) = awaitJava<MakePhotoResultResponse> { makeCustomResult(taskId, it) }
suspend fun ApiService.makeResult(taskId: String) = awaitJava<MakePhotoResultResponse> { makeResult(taskId, it) }
suspend fun ApiService.getBananaConfig() = awaitJava<BananaModelResponse> { getBananaConfig(it) }
suspend fun ApiService.submitNegativeComment(request: RoastRequest) = awaitJava<MessageResponse> { submitNegativeComment(request, it) }
suspend fun ApiService.submitFeedback(request: FeedbackRequest) = awaitJava<MessageResponse> { submitFeedback(request, it) }
suspend fun ApiService.googlePayCallback(orderId: String, request: GoogleRequest) = awaitJava<CallbackResponse> { googlePayCallback(orderId, request, it) }
suspend fun ApiService.getModelDetail(modelId: Int?) = awaitJava<ModelDetailResponse> { getModelDetail(modelId, it) }
suspend fun ApiService.getAlipayPayInfo(orderId: String) = awaitJava<AlipayResponse> { getAlipayPayInfo(orderId, it) }
suspend fun ApiService.registerTourist(request: DeviceRequest?) = awaitJava<AuthorizationResponse> { registerTourist(request, it) }
suspend fun ApiService.convertDiscountCoupon(request: CodeRequest) = awaitJava<ConversionResponse> { convertDiscountCoupon(request, it) }
suspend fun ApiService.validateIp() = awaitJava<ResResponse> { validateIp(it) }
suspend fun ApiService.putBananaPhoto(makeBananaRequest: MakeBananaRequest) = awaitJava<TaskIdResponse> { putBananaPhoto(makeBananaRequest, it) }
suspend fun ApiService.getCouponConfig(supportBanana: Boolean) = awaitJava<StarResponse> { getCouponConfig(supportBanana, it) }
suspend fun ApiService.getImageDetails(photoId: Int) = awaitJava<OrderBean> { getImageDetails(photoId, it) }
suspend fun ApiService.getDiscountCoupons() = awaitJava<DiscountCouponResponse> { getDiscountCoupons(it) }
suspend fun ApiService.getGoogleStatus(orderId: String) = awaitJava<GoogleResponse> { getGoogleStatus(orderId, it) }
suspend fun ApiService.getAiBeautyIdphotoConfig() = awaitJava<RefineModelResponse> { getAiBeautyIdphotoConfig(it) }
suspend fun ApiService.recordShare(request: ShareRecordRequest) = awaitJava<MessageResponse> { recordShare(request, it) }
suspend fun ApiService.getShareInfo(pageName: String, shareType: String) = awaitJava<ShareInfoResponse> { getShareInfo(pageName, shareType, it) }
suspend fun ApiService.blur(blurRequest: BlurRequest) = awaitJava<BlurResponse> { blur(blurRequest, it) }
suspend fun ApiService.addUserBehavior(behaviorRequest: BehaviorRequest) = awaitJava<MessageResponse> { addUserBehavior(behaviorRequest, it) }
suspend fun ApiService.getHomeLabelModels(modelVersion: String? = null) = awaitJava<HomeLabelModelsResponse> { getHomeLabelModels(modelVersion, it) }
suspend fun ApiService.postServerRecord(recordRequest: RecordRequest) = awaitJava<MessageResponse> { postServerRecord(recordRequest, it) }
suspend fun ApiService.putCartoonAvatarPhoto(makeCartoonAvatarRequest: MakeCartoonAvatarRequest) = awaitJava<TaskIdResponse> { putCartoonAvatarPhoto(makeCartoonAvatarRequest, it) }
suspend fun ApiService.createHdOrder(request: CreateHdOrderRequest) = awaitJava<CreatePackageOrderResponse> { createHdOrder(request, it) }
suspend fun ApiService.requestCartoonAvatarAddition() = awaitJava<TaskResponse> { requestCartoonAvatarAddition(it) }
suspend fun ApiService.getParams(ability: Int? = null) = awaitJava<ParamsResponse> { getParams(ability, it) }
suspend fun ApiService.getHomeModels(category: String? = null, styleVersion: String? = null) = awaitJava<ModelsResponse> { getHomeModels(category, styleVersion, it) }
suspend fun ApiService.getWechatPayInfo(orderId: String) = awaitJava<WechatResponse> { getWechatPayInfo(orderId, it) }
suspend fun ApiService.getPaypalPayInfo(orderId: String) = awaitJava<PayPalResponse> { getPaypalPayInfo(orderId, it) }
suspend fun ApiService.checkDiscountCouponConversion(codeRequest: CodeRequest) = awaitJava<CodeStateResponse> { checkDiscountCouponConversion(codeRequest, it) }
suspend fun ApiService.reportModelExposure(exposureRequest: ExposureRequest) = awaitJava<MessageResponse> { reportModelExposure(exposureRequest, it) }
suspend fun ApiService.createBananaOrder(request: CreateBananaOrderRequest) = awaitJava<CreateRefineOrderResponse> { createBananaOrder(request, it) }
suspend fun ApiService.getBananaPhotoStatus(taskId: String) = awaitJava<BananaResultResponse> { getBananaPhotoStatus(taskId, it) }
suspend fun ApiService.getRemainingMakeCount() = awaitJava<MakeFreResponse> { getRemainingMakeCount(it) }
suspend fun ApiService.getPrice() = awaitJava<PriceResponse> { getPrice(it) }
suspend fun ApiService.putSheetEmail(emailRequest: EmailRequest) = awaitJava<MessageResponse> { putSheetEmail(emailRequest, it) }
suspend fun ApiService.getAiIdphotoResult(taskId: String) = awaitJava<RefineResultResponse> { getAiIdphotoResult(taskId, it) }
suspend fun ApiService.redeemCode(exchangeRequest: ExchangeRequest) = awaitJava<ExchangeResponse> { redeemCode(exchangeRequest, it) }
suspend fun ApiService.getPersonalInfo() = awaitJava<PersonalInfoResponse> { getPersonalInfo(it) }
suspend fun ApiService.makeCustomPhoto(request: MakeCustomPhotoRequest) = awaitJava<TaskIdResponse> { makeCustomPhoto(request, it) }
suspend fun ApiService.makeRefinePhoto(makeRefineRequest: MakeRefineRequest) = awaitJava<MakeRefineResponse> { makeRefinePhoto(makeRefineRequest, it) }
suspend fun ApiService.getCustomUploadInfo() = awaitJava<CustomUploadInfoResponse> { getCustomUploadInfo(it) }
suspend fun ApiService.createHdImageOrder(request: CreateHdImageOrderRequest) = awaitJava<CreateImageOrderResponse> { createHdImageOrder(request, it) }
suspend fun ApiService.getLabels(version: String? = null) = awaitJava<LabelsResponse> { getLabels(version, it) }
suspend fun ApiService.makePhoto(makePhotoRequest: MakePhotoRequest) = awaitJava<MakePhotoTaskResponse> { makePhoto(makePhotoRequest, it) }
suspend fun ApiService.getUserInfo() = awaitJava<UserInfoResponse> { getUserInfo(it) }
suspend fun ApiService.getOrderStatus(orderId: String) = awaitJava<OrderStateResponse> { getOrderStatus(orderId, it) }
suspend fun ApiService.getCartoonAvatarConfig() = awaitJava<CartoonAvatarModelResponse> { getCartoonAvatarConfig(it) }
suspend fun ApiService.auditCustomModel(modelKey: String) = awaitJava<MessageResponse> { auditCustomModel(modelKey, it) }
suspend fun ApiService.payFreeOrder(orderId: String) = awaitJava<FreeOrderResponse> { payFreeOrder(orderId, it) }
suspend fun ApiService.createPackageOrder(request: CreatePackageOrderRequest?) = awaitJava<CreatePackageOrderResponse> { createPackageOrder(request, it) }
suspend fun ApiService.getOrderInfo(orderId: String) = awaitJava<OrderInfo> { getOrderInfo(orderId, it) }
suspend fun ApiService.payPalCallback(orderId: String, request: PayPalRequest) = awaitJava<PayPalResponse> { payPalCallback(orderId, request, it) }
suspend fun ApiService.getCartoonAvatarPhotoStatus(taskId: String) = awaitJava<CartoonAvatarResultResponse> { getCartoonAvatarPhotoStatus(taskId, it) }
suspend fun AppCheckService.checkVersion(appKey: String, platform: String) = awaitJava<WormResponse> { checkVersion(appKey, platform, it) }
suspend fun ImageUploader.sendRequest(url: String, requestBody: RequestBody) = awaitJava<ResponseBody> { sendRequest(url, requestBody, it) }
suspend fun UserInfoSource.fetchUserInfo() = awaitJava<UserInfoResponse?> { fetchUserInfo(it) }
suspend fun CreatePackageOrderSource.createPackageOrder(request: CreatePackageOrderRequest?) = awaitJava<CreatePackageOrderResponse?> { createPackageOrder(request, it) }
suspend fun OrderRepository.createImageOrder(request: CreateImageOrderRequest) = awaitJava<CreateImageOrderResponse?> { createImageOrder(request, it) }
suspend fun OrderRepository.createPackageOrder(request: CreatePackageOrderRequest) = awaitJava<CreatePackageOrderResponse?> { createPackageOrder(request, it) }
suspend fun OrderRepository.getUserInfo() = awaitJava<UserInfoResponse?> { getUserInfo(it) }
