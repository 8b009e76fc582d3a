package app.messages

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.j
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each message's field table names fields that its class declares, as the lite runtime looks them up by name. */
class MessageInfoTest {
    @Test
    fun everyFieldInTheTablesIsDeclared() {
        for (message in listOf(ErrorDetail.DEFAULT_INSTANCE, TimestampedRequest.DEFAULT_INSTANCE, VersionedContent.DEFAULT_INSTANCE, SessionInfo.DEFAULT_INSTANCE)) {
            val info = message.oo0Xoo0XoOOo(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) as j
            val names = info.objects.filterIsInstance<String>().filter { it.isNotEmpty() }
            assertEquals(names, names.filter { name -> message.javaClass.declaredFields.any { it.name == name } })
        }
    }
}
