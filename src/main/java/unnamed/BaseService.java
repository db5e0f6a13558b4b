/*
 * Abstract Service base whose only addition is a zero DEFAULT_FLAG constant.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int DEFAULT_FLAG = 0;
}
