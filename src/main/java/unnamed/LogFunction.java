/*
 * Implements the script function registered under the name "log". It converts the arguments it
 * uses to strings through the given scope and sends a level, a message and a list of extra strings
 * to the logger passed to the constructor, along with the two flags.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzaw;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends zzai {
    public final zzt logger;
    public final boolean verbose;
    public final boolean logToConsole;

    public LogFunction(zzt logger, boolean logToConsole, boolean verbose) {
        super("log");
        this.logger = logger;
        this.logToConsole = logToConsole;
        this.verbose = verbose;
    }

    @Override
    public final zzao g(zzg scope, List list) {
        // With one argument, that argument is the message and the level is 3. With two or more,
        // the first sets the level and the second is the message. Arguments at indexes 2 to 4
        // become extras, so six arguments send three extras and drop the sixth. The constant cp is
        // returned on every path.
        zzh.b(1, "log", list);
        zzat cp = zzao.cp;
        if (list.size() == 1) {
            zzt logger = this.logger;
            String message = scope.b.b(scope, (zzao)list.get(0)).J();
            logger.c.d(3, message, Collections.emptyList(), logToConsole, verbose);
            return cp;
        }
        zzao levelArg = (zzao) list.get(0);
        zzaw evaluator = scope.b;
        zzao levelValue = scope.b.b(scope, levelArg);
        int level = 3;
        // Maps the numeric level argument to a log level; anything else stays 3
        switch (zzh.g(levelValue.K())) {
            // Worked mapping: 6 becomes 2, 2 becomes 4, 3 becomes 1, and 5 stays 5; a 4 or a 1
            // keeps 3.
            case 6: {
                level = 2;
                break;
            }
            case 2: {
                level = 4;
                break;
            }
            case 3: {
                level = 1;
                break;
            }
            case 5: {
                level = 5;
            }
        }
        String message = evaluator.b(scope, (zzao)list.get(1)).J();
        if (list.size() == 2) {
            zzt logger = this.logger;
            logger.c.d(level, message, Collections.emptyList(), logToConsole, this.verbose);
            return cp;
        }
        ArrayList extraArgs = new ArrayList();
        // Math.min stops at index 4 whatever the argument count.
        for (int i = 2; i < Math.min(list.size(), 5); ++i) {
            extraArgs.add(scope.b.b(scope, (zzao)list.get(i)).J());
        }
        zzt logger = this.logger;
        logger.c.d(level, message, extraArgs, logToConsole, this.verbose);
        return cp;
    }
}
