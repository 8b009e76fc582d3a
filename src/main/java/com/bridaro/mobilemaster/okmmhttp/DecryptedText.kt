package com.bridaro.mobilemaster.okmmhttp

/**
 * A text HttpUtil works with: what stands for one of its hidden strings, or its cipher result.
 *
 * Nothing here decodes a hidden string. What the report server's address and key are for a run
 * comes from one setting, the system property [SETTING], as "<base url>,<AES key>" (for example
 * -Dmobilemaster.report=http://127.0.0.1:8080,0123456789abcdef). With it unset, [decrypt] gives no
 * text and ReportHttpClient fails each report, which stays queued for retry.
 */
class DecryptedText(private val text: String?) {

    override fun toString(): String = text ?: ""

    companion object {
        const val SETTING = "mobilemaster.report"

        // HttpUtil's hidden key, told apart from its hidden address by comparison only.
        private const val HIDDEN_KEY =
            "NDJEQUQzODZBRDVBRDVCNm38AGso2jVZ1JIqUWOqbp4/RqbM/kxD/gY3fAB8uWSM"

        /** The setting's "<base url>,<AES key>", or null when a run sets none. */
        fun server(): String? = System.getProperty(SETTING)?.takeIf { it.isNotBlank() }

        /** The setting's key for HttpUtil's hidden key, its address for the hidden address. */
        fun decrypt(hidden: String): DecryptedText {
            val setting = server() ?: return DecryptedText(null)
            val url = setting.substringBeforeLast(',')
            val key = setting.substringAfterLast(',', "")
            return DecryptedText(if (hidden == HIDDEN_KEY) key else url)
        }

        /** AES takes a 128, 192 or 256 bit key. */
        fun isKeyLengthValid(key: String): Boolean =
            key.toByteArray(Charsets.UTF_8).size in intArrayOf(16, 24, 32)

        fun bytesToHex(bytes: ByteArray): String =
            bytes.joinToString("") { "%02x".format(it) }
    }
}
