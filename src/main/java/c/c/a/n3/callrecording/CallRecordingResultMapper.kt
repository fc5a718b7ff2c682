package c.c.a.n3.callrecording

import androidx.work.ListenableWorker

import com.norratra.GabrielRobocallBlocker.worker.callrecording.CallRecordingWorker

import f.b.a0.f_2
import f.b.b0.e.a.b_2
import f.b.b0.e.f.k_2
import f.b.s

class CallRecordingResultMapper(private val worker: CallRecordingWorker)
    : f_2<ListenableWorker.Result, s<ListenableWorker.Result>> {

    @Throws(Exception::class)
    override fun f(result: ListenableWorker.Result): s<ListenableWorker.Result> {
        // ResultOnErrorMapper returns the same result for any error, so a failed deletion does not
        // change the result passed in.
        return b_2(CallRecordingFileDeleter(worker))
            .d(k_2(result)).o(ResultOnErrorMapper(result))
    }
}
