package com.rennetix.kevingreenwealth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Lists the three courses. Each row opens TrainingDetailsActivity with its course's number, the
 * index of that screen's texts.
 */
public class TrainingActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.training_root);

		int[] rows = {R.id.linearLayoutTraining1, R.id.linearLayoutTraining2, R.id.linearLayoutTraining3};
		for (int n = 0; n < rows.length; n++) {
			final int trainingNumber = n;
			findViewById(rows[n]).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent i = new Intent(TrainingActivity.this, TrainingDetailsActivity.class);
					i.putExtra("trainingNumber", trainingNumber);
					startActivity(i);
				}
			});
		}
	}
}
