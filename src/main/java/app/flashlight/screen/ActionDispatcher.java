/*
 * Dispatches a tap on a tool entry by position. invoke finds the captured LabelInfo's index in
 * ToolScreens.tools and maps it to one of four case keys. It runs the callback tied to that
 * position only when the label also equals that case's decoded constant. A null callback is
 * skipped, so a match with no callback does nothing and the call still returns Unit.
 */
package app.flashlight.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the callback that matches the label of the captured
 * {@link LabelInfo}; a missing callback is skipped.
 */
public final class ActionDispatcher implements Function0 {

    public final Function0<Unit> firstAction;

    public final Function0<Unit> secondAction;

    public final Function0<Unit> thirdAction;

    public final Function0<Unit> fourthAction;

    /**
     * Must sit at index 0 to 3 of ToolScreens.tools, because that index picks from a four-entry
     * key array; any other index, including -1 when the element is absent, throws
     * ArrayIndexOutOfBoundsException before any callback runs.
     */
    public final LabelInfo state;

    public ActionDispatcher(LabelInfo labelInfo, Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        this.state = labelInfo;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0<Unit> function0;
        String str = this.state.label;
        // The tool's position in ToolScreens.tools picks the case of its label
        switch (new int[]{604652615, 810391366, 1283288162, 69159644}[ToolScreens.tools.indexOf(this.state)]) {
            // Index 0 runs firstAction, but only when the label matches; a different label or a
            // null firstAction leaves this case with nothing run.
            case 604652615:
                if (!str.equals(ObfuscatedStrings.decode("", ""))) {
                    break;
                } else {
                    function0 = this.firstAction;
                    if (function0 != null) {
                        function0.invoke();
                        break;
                    }
                }
                break;
            // Index 1 makes the same label check for secondAction; the two cases below pair index
            // 2 with thirdAction and index 3 with fourthAction.
            case 810391366:
                if (str.equals(ObfuscatedStrings.decode("", "")) && (function0 = this.secondAction) != null) {
                    function0.invoke();
                    break;
                }
                break;
            case 1283288162:
                if (!str.equals(ObfuscatedStrings.decode("", ""))) {
                    break;
                } else {
                    function0 = this.thirdAction;
                    if (function0 != null) {
                        function0.invoke();
                        break;
                    }
                }
                break;
            case 69159644:
                if (str.equals(ObfuscatedStrings.decode("", "")) && (function0 = this.fourthAction) != null) {
                    function0.invoke();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
