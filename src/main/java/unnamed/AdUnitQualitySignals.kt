/*
 * Holds two nullable ad-unit signals that Gson reads from the JSON keys "pcc" and "dload".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AdUnitQualitySignals(
    @JvmField
    @SerializedName("pcc")
    val priorClickCount: Int?,
    @JvmField
    @SerializedName("dload")
    val loadDuration: Long?,
)
