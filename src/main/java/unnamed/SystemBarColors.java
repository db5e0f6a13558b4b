package unnamed;

/** androidx.activity's SystemBarStyle: the bar colours handed to a WindowStyler; the stylers draw the bars transparent. */
public class SystemBarColors {
}
