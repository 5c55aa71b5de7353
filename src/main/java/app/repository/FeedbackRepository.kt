/*
 * Passes the remote feedback post through safeApiCall, so callers receive a BKResultData of the
 * server's String reply instead of calling the data source directly.
 */
package app.repository

import com.velbedor.cloud.based.protection.bean.BKFeedbackBean
import com.velbedor.cloud.based.protection.bean.base.BKResultData
import com.velbedor.cloud.based.protection.util.safeApiCall
import app.repository.datasource.RemoteDataSource

class FeedbackRepository(private val feedbackRemoteDataSource: RemoteDataSource) {
    suspend fun feedback(bean: BKFeedbackBean): BKResultData<String> {
        return safeApiCall { feedbackRemoteDataSource.postFeedback(bean) }
    }
}
