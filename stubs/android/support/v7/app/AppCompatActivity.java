// Stand-in for the support library's AppCompatActivity, which no registry here serves.
// The screens call nothing on it beyond what android.app.Activity already has.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the real class, this adds no support action bar or delegate.
 */
public class AppCompatActivity extends Activity {
}
