// Stand-in for Flutter's FlutterActivity: it makes an engine when created and hands it to
// configureFlutterEngine; no Flutter UI is drawn.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        configureFlutterEngine(flutterEngine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public String getInitialRoute() {
        String route = getIntent() == null ? null : getIntent().getStringExtra(FlutterActivityLaunchConfigs.EXTRA_INITIAL_ROUTE);
        return route != null ? route : FlutterActivityLaunchConfigs.DEFAULT_INITIAL_ROUTE;
    }
}
