package build

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The ids of the hand-written R$drawable classes are the ids of the same names in the resource table. */
@RunWith(AndroidJUnit4::class)
class HandWrittenRTest {
    @Test
    fun handWrittenIdsNameTheirDrawables() {
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        assertEquals("abc_ab_share_pack_mtrl_alpha", resources.getResourceEntryName(0x7f0800d6))
        assertEquals("alerter_ic_face", resources.getResourceEntryName(0x7f080127))
        assertEquals("tooltip_frame_light", resources.getResourceEntryName(0x7f0802e8))
        assertEquals(0x7f080127, com.tapadoo.alerter.R.drawable.alerter_ic_face)
        assertEquals(2131230934, androidx.appcompat.R.drawable.abc_ab_share_pack_mtrl_alpha)
    }
}
