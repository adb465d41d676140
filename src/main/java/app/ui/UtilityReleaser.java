/*
 * Task that, when executed, hands its stored utility to ReflectionUtility.release.
 */
package app.ui;

import com.obfuscation.reflection.ReflectionUtility;

class UtilityReleaser implements Task {
    final ReflectionUtility utility;

    @Override
    public void execute() {
        ReflectionUtility.release (utility);
    }

    UtilityReleaser(ReflectionUtility reflectionUtility) {
        utility = reflectionUtility;
    }
}
