// Stand-in for Flutter's v1 embedding, which no registry here serves: an Activity with a FlutterView.
package io.flutter.app;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.view.FlutterView;

public class FlutterActivity extends Activity {
    private FlutterView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike Flutter's activity, this view is never shown.
        view = new FlutterView();
    }

    public FlutterView getFlutterView() {
        return view;
    }
}
