package app.data;

import android.content.Context;
import app.ads.ReferrerHelper;
import app.ads2.AdConfig;
import io.objectbox.Box;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.remote.config.record.RemoteConfig;

/**
 * Startup coroutine that removes the remote-config records of any other
 * first-open time than this install's.
 */
public final class CleanupJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public CleanupJob(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CleanupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CleanupJob(this.context, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        long id = ReferrerHelper.getFirstOpenTime();
        Box<RemoteConfig> box = AdConfig.box();
        for (RemoteConfig record : box.getAll()) {
            if (record.id != id) {
                box.remove(record.id);
            }
        }
        return Unit.INSTANCE;
    }
}
