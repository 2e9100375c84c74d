package online.calrotec.`as`.salt.models

/**
 * 设备信息,如: 型号,品牌等
 */
data class DeviceInfo(val board: String? = "",
                      val brand: String? = "",
                      val device: String? = "",
                      val hardware: String? = "",
                      val manufacturer: String? = "",
                      val model: String? = "",
                      val product: String? = "")
