package unnamed

/**
 * Both signals are nullable, so absence stays distinct from zero.
 */
data class AdUnitQualitySignals(
    @JvmField
    @op4("pcc")
    val priorClickCount: Int?,
    @JvmField
    @op4("dload")
    val loadDuration: Long?,
)
