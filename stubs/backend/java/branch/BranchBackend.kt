package branch

import io.branch.referral.BranchError
import io.branch.referral.network.BranchRemoteInterface
import java.io.IOException
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Stand-in for Branch's server (with the backend's stubs/branch/ routes): sends the Branch SDK's calls to the
 * backend replacement in place of Branch's server, which can't be had here. The README's start (StartApp) and
 * the job tests hand it to the SDK with `Branch.getInstance().setBranchRemoteInterface(...)`.
 */
class BranchBackend(private val backendUrl: String) : BranchRemoteInterface() {
    private val client = OkHttpClient()

    override fun doRestfulGet(url: String): BranchResponse = call(Request.Builder().url(local(url)).build())

    override fun doRestfulPost(url: String, payload: JSONObject): BranchResponse =
        call(Request.Builder().url(local(url)).post(RequestBody.create(MediaType.get("application/json"), payload.toString())).build())

    private fun local(url: String) = url.replace(Regex("^https://[^/]*branch\\.io/"), backendUrl + "stubs/branch/")

    private fun call(request: Request): BranchResponse = try {
        client.newCall(request).execute().use { BranchResponse(it.body()!!.string(), it.code()) }
    } catch (e: IOException) {
        throw BranchRemoteException(BranchError.ERR_BRANCH_NO_CONNECTIVITY)
    }
}
