package unit

/** Reads a size that packs two ints: width in the high 32 bits, height in the low. */
object TextUnitConverter {
    @JvmStatic
    fun height(size: Long): Int = (size and 0xFFFFFFFFL).toInt()
}
