package app.flashlight.screen;

import android.content.Context;

import functions.Function0;
import scopes.ActionScope;
import builders.BuildersKt;
import compose.MutableState;
import stdlib.UnitResult;

public final class PhoneFinderStopAction implements Function0 {
    public final ActionScope scope;
    public final Context context;
    public final MutableState state;

    public PhoneFinderStopAction(ActionScope actionScope, Context context,
                                 MutableState mutableState) {
        this.scope = actionScope;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        ShowMessageEffect coroutine =
                new ShowMessageEffect(this.context, this.state, null);
        BuildersKt.launch(this.scope, null, null, coroutine, 3);
        return UnitResult.INSTANCE;
    }
}
