/*
 * Each test pushes one canned BaseResponse through an anonymous BaseViewModel's launchFlowBase and
 * records which FlowCallback method fires. run makes a fresh Outcome, starts the flow, then idles
 * the Robolectric main looper before returning, so the callback has already run. The tests read
 * that Outcome and the shared UserManager login state afterwards.
 */
package com.evdetix.lib_base

import android.os.Looper
import com.evdetix.lib_base.state.BaseViewModel
import com.evdetix.lib_common.LibraryHost
import com.evdetix.lib_common.bean.LoginResp
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_network.data.BaseResponse
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Kotlin response path (BaseViewModel.launchFlowBase): event 0 is success, logout codes clear the login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibraryHost::class)
class FlowResponseRulesTest {
    /**
     * Both fields stay null when neither callback fires, which is how the logout test shows that
     * no error was delivered.
     */
    private class Outcome {
        var data: String? = null
        var error: ApiErrorModel? = null
    }

    private fun run(response: BaseResponse<String>, enableNull: Boolean = true): Outcome {
        val outcome = Outcome()
        object : BaseViewModel() {}.launchFlowBase(flowOf(response), object : BaseViewModel.FlowCallback<String> {
            override fun success(data: String?, msg: String?) {
                outcome.data = data
            }

            override fun error(errorModel: ApiErrorModel) {
                outcome.error = errorModel
            }
        }, enableNull)
        // Without this idle the callback may not have run yet, and both fields would still read
        // null.
        shadowOf(Looper.getMainLooper()).idle()
        return outcome
    }

    @Test
    fun eventZeroIsSuccessAndOtherCodesBecomeTheError() {
        assertEquals("book", run(BaseResponse(0, "", "book")).data)

        val refused = run(BaseResponse(1001, "stock is empty", null)).error!!
        assertEquals(1001, refused.status)
        assertEquals("stock is empty", refused.message)

        assertEquals(250, run(BaseResponse(250, null, null)).error!!.status)
        // This is event 0 again, but with null data and enableNull false, and it arrives as an
        // error with status 0 instead of a success.
        assertEquals(0, run(BaseResponse(0, "", null), enableNull = false).error!!.status)
    }

    @Test
    fun logoutCodesClearTheLoginWithoutAnError() {
        // The login is stored first, so the isLogin check below proves the 20501 response cleared
        // it.
        UserManager.newInstance().setLoginInfo(LoginResp().apply { userId = "7"; token = "token-7" })
        val outcome = run(BaseResponse(20501, "logged out", null))
        assertNull(outcome.error)
        assertFalse(UserManager.newInstance().isLogin)
    }
}
