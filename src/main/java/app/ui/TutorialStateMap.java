/*
 * Maps each EventType ordinal to a small index: WELCOME to 1, COMPLETED_ALL to 2,
 * COMPLETED_TUTORIAL to 3, every other constant to 0.
 */
package app.ui;

class TutorialStateMap {

    static final int[] stateIndexMap = new int[EventType.values().length];

    static {
        try {
            // Each entry is guarded on its own, so a constant missing at run time skips only that
            // entry.
            TutorialStateMap.stateIndexMap[EventType.WELCOME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TutorialStateMap.stateIndexMap[EventType.COMPLETED_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TutorialStateMap.stateIndexMap[EventType.COMPLETED_TUTORIAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
