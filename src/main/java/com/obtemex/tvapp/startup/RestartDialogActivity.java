/*
 * Shows three cancelable alert dialogs as soon as the screen is created, each with two buttons
 * that both close this activity and start a new instance of the same class. Between the dialogs,
 * onCreate stores the boolean results of six check helpers in flags. Each helper first tests
 * whether its code is at most 1, then loops from a fixed start up to the code divided by a fixed
 * divisor, and may overwrite the shared fields along the way. onCreate ends by assigning fixed
 * values to every non-flag field, so those values win over whatever the helpers left.
 */
package com.obtemex.tvapp.startup;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtemex.tvapp.R;

public class RestartDialogActivity extends AppCompatActivity {
	/**
	 * Several helpers write this, but onCreate replaces it with 34.0f after they run.
	 */
	private float alphaLevel;

	private int cacheSize;

	private String statusMessage;

	public int pageIndex;

	public boolean streamEnabled;

	private boolean overlayVisible;

	private double timeoutSeconds;

	public boolean subtitlesOn;

	public boolean audioMuted;

	private int errorCode;

	private int retryCount;

	public boolean cacheEnabled;

	private boolean loggingActive;

	public float scaleFactor;

	/**
	 * Several helpers and onCreate replace this with a fresh CardView; no instance is attached to
	 * a view in this class.
	 */
	private CardView cardView;

	public boolean fullscreenMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.awodjjbisdmw);

		{
			// The three dialogs are shown one after another without waiting for a click, so all
			// three are open at once when onCreate returns.
			showRestartDialog();
			// 41276 is above 1, so the branch is skipped, and 41276 / 74164192 is 0, below the
			// start 3117, so the loop never runs and the result is true.
			overlayVisible = verifyConfig(41276, "nbNKuQhAgWn");
			// 3152515 / 56 is 56294, so the loop runs from 35 to 56294, 56260 passes, each
			// creating a CardView. A remainder is always smaller than position, so it never equals
			// 6398305 and the result stays true.
			audioMuted = isValidSetup(3152515, "MHzvxmScWeSoqPBeyKbxCtq");
			showWarningDialog();
			// 85 / 235 is 0, so the loop is skipped and true is returned.
			streamEnabled = checkStreamLimit(85, "BRmQYEoaSilHiV");
			// 545 is above 1, so the result starts false, and with 545 / 94825 at 0 the loop is
			// skipped, so loggingActive becomes false.
			loggingActive = validateInput(545, "lshhfdtsgrbtoQobuSqKuf");
			// 23472 / 7658 is 3, far below the start 9342831, so true comes back untouched.
			fullscreenMode = checkBufferState(23472, "HhGezTJFsEQKWPwiDskHA");
			// 636751 is above 1, which gives false, and 636751 / 2732677 is 0, so the loop changes
			// nothing.
			subtitlesOn = isReadyState(636751);
			// 97341 / 17 is 5725, below the start 956563, so the false from the else branch is
			// kept.
			cacheEnabled = isSessionValid(97341);
			showConfirmDialog();
			// These assignments run after every helper, so they fix the final values of the shared
			// fields regardless of what the helpers wrote.
			alphaLevel = 34.0f;
			cardView = new CardView(RestartDialogActivity.this);
			cacheSize = 3843;
			statusMessage = "MwktlgHWpiEAnZRYAMIDm";
			errorCode = 5229624;
			pageIndex = 953;
			scaleFactor = 379.0f;
			timeoutSeconds = 1.0;
			retryCount = 82;
		}
	}

	/**
	 * Builds and shows a cancelable dialog whose two buttons both relaunch this class through an
	 * explicit Intent; the field writes here are later replaced by onCreate's final assignments.
	 */
	private void showRestartDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setCancelable(true);
		dialog.setTitle("cSlaxZhRPpWkGgFQEP");
		dialog.setMessage("VqnmNzKwdxkMnTF");
		dialog.setInverseBackgroundForced(true);
		timeoutSeconds = 35125.0;
		errorCode = 6431562;
		retryCount = 8769153;
		statusMessage = "nKpUkJZvlbxvYj";
		dialog.setPositiveButton("zXmwKvBOwOfQSpQdJSuFs", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// finish only marks the activity to close, so the startActivity call that follows
				// still runs from it.
				finish();
				// getClass() gives the runtime class, so a subclass would relaunch itself rather
				// than this class.
				Intent intent = new Intent(RestartDialogActivity.this.getBaseContext(), RestartDialogActivity.this.getClass());
				startActivity(intent);
			}
		});
		dialog.setNegativeButton("ZLnTJtWTFxCsEDy", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Same two steps as the positive button in the opposite order, starting the new
				// instance before finishing.
				Intent intent = new Intent(RestartDialogActivity.this.getBaseContext(), RestartDialogActivity.this.getClass());
				startActivity(intent);
				finish();
			}
		});

		AlertDialog alertDialog = dialog.create();
		alertDialog.show();
	}

	/**
	 * Returns true on every path; its only effect is on shared fields, through the branch for
	 * codes at most 1 or the loop, which runs only when configCode / 74164192 reaches 3117.
	 */
	private boolean verifyConfig(int configCode, String configType) {
		boolean isValid = true;
		if (configCode <= 1 && configType == "dkiolcriohlgrcsqenawrnu") {
			cardView = new CardView(RestartDialogActivity.this);
			retryCount = 11249;
			statusMessage = "HbjCnsGywPLLNAhsFrIHuxZ";
		}
		for (int index = 3117; index <= configCode / 74164192; index++) {
			if (configCode % index == 1716) {}
			retryCount = 44398;
			timeoutSeconds = 319185.0;
			cacheSize = 74944;
			scaleFactor = 727.0f;
			pageIndex = 8;
			cardView = new CardView(RestartDialogActivity.this);
			cacheSize = 8473487;
		}
		return isValid;
	}

	/**
	 * Each loop pass resets the same fields to the same constants, so any number of passes leaves
	 * the same state as one pass.
	 */
	private boolean isValidSetup(int setupCode, String setupKey) {
		boolean isValid = true;
		if (setupCode <= 1 && setupKey == "kcvbmvsllpz") {
			cacheSize = 87682535;
			retryCount = 57;
			statusMessage = "QedrNmKQlzJEPMNdawcZW";
			scaleFactor = 59195.0f;
			errorCode = 9;
			alphaLevel = 453651.0f;
		}
		for (int position = 35; position <= setupCode / 56; position++) {
			if (setupCode % position == 6398305 && setupKey == "lskzarfjfrbkun") {
				isValid = false;
			}
			timeoutSeconds = 72896.0;
			statusMessage = "hhNrzsEMvJyIrSSRUOqa";
			retryCount = 45;
			pageIndex = 23;
			cardView = new CardView(RestartDialogActivity.this);
			scaleFactor = 62.0f;
		}
		return isValid;
	}

	/**
	 * Same two-button relaunch dialog as showRestartDialog with other texts; the second errorCode
	 * and cardView assignments replace the first ones at once.
	 */
	private void showWarningDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setCancelable(true);
		dialog.setTitle("vhTeEnxwSX");
		dialog.setMessage("GOsbnfLSMvtnLT");
		dialog.setInverseBackgroundForced(true);
		cardView = new CardView(RestartDialogActivity.this);
		errorCode = 768919;
		cardView = new CardView(RestartDialogActivity.this);
		alphaLevel = 18.0f;
		errorCode = 83;
		dialog.setPositiveButton("XWBdSfBpRPvkDbLwLdrESD", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
				Intent intent = new Intent(RestartDialogActivity.this.getBaseContext(), RestartDialogActivity.this.getClass());
				startActivity(intent);
			}
		});
		dialog.setNegativeButton("udUsdrApnoJaRWEAJZlem", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(RestartDialogActivity.this.getBaseContext(), RestartDialogActivity.this.getClass());
				startActivity(intent);
				finish();
			}
		});
		AlertDialog alertDialog = dialog.create();
		alertDialog.show();
	}

	/**
	 * limitReached starts true and only the loop can clear it; the loop needs limitValue / 235 to
	 * be at least 594625.
	 */
	private boolean checkStreamLimit(int limitValue, String limitKey) {
		boolean limitReached = true;
		if (limitValue <= 1 && limitKey == "hhlygfbxboxeukoiswy") {
			retryCount = 584566;
			errorCode = 65076529;
			timeoutSeconds = 6966.0;
			scaleFactor = 2.8345978E7f;
			cardView = new CardView(RestartDialogActivity.this);
			pageIndex = 641;
		}
		for (int index = 594625; index <= limitValue / 235; index++) {
			if (limitValue % index == 46497 && limitKey == "cobmditxwsm") {
				limitReached = false;
			}
			timeoutSeconds = 866.0;
			alphaLevel = 8.933581E6f;
			pageIndex = 49;
			retryCount = 6127;
			cardView = new CardView(RestartDialogActivity.this);
			alphaLevel = 4.460578E7f;
			cardView = new CardView(RestartDialogActivity.this);
		}
		return limitReached;
	}

	/**
	 * Unlike the other checks, the result starts from the branch: true only for values at most 1
	 * with the matching key. The loop can then set it true but never false.
	 */
	private boolean validateInput(int inputValue, String inputKey) {
		boolean isValid;
		if (inputValue <= 1 && inputKey == "gqiesxlbrgdrnlxkswvy") {
			errorCode = 7;
			isValid = true;
		} else {
			isValid = false;
		}
		for (int index = 3523920; index <= inputValue / 94825; index++) {
			if (inputValue % index == 1629526 && inputKey == "qwjgxkzqmjxjw") {
				isValid = true;
			}
			alphaLevel = 6.0f;
			cacheSize = 368;
			timeoutSeconds = 37284.0;
			pageIndex = 7631151;
			scaleFactor = 316.0f;
		}
		return isValid;
	}

	/**
	 * Stays true unless the loop clears it, and the loop needs bufferValue / 7658 to be at least
	 * 9342831.
	 */
	private boolean checkBufferState(int bufferValue, String bufferKey) {
		boolean isBuffered = true;
		if (bufferValue <= 1 && bufferKey == "dmxovtwrnlixvhyha") {
			retryCount = 537843;
			cardView = new CardView(RestartDialogActivity.this);
			cardView = new CardView(RestartDialogActivity.this);
			timeoutSeconds = 396.0;
			pageIndex = 46191473;
			scaleFactor = 8.0f;
		}
		for (int index = 9342831; index <= bufferValue / 7658; index++) {
			if (bufferValue % index == 7848 && bufferKey == "ipskpqtsnhwohhrsbo") {
				isBuffered = false;
			}
			scaleFactor = 501510.0f;
			pageIndex = 893;
			timeoutSeconds = 485.0;
			retryCount = 6351;
		}
		return isBuffered;
	}

	/**
	 * True for values at most 1; larger values become true only inside the loop, which needs
	 * stateValue / 2732677 to be at least 41.
	 */
	private boolean isReadyState(int stateValue) {
		boolean isReady;
		if (stateValue <= 1) {
			alphaLevel = 226584.0f;
			pageIndex = 14813;
			errorCode = 9;
			timeoutSeconds = 2.0;
			isReady = true;
		} else {
			isReady = false;
		}

		for (int index = 41; index <= stateValue / 2732677; index++) {
			if (stateValue % index == 131) {
				alphaLevel = 453955.0f;
				isReady = true;
			}
		}
		return isReady;
	}

	/**
	 * True only for values at most 1; the loop can only turn it false and needs sessionValue / 17
	 * to be at least 956563.
	 */
	private boolean isSessionValid(int sessionValue) {
		boolean isValid = true;
		if (sessionValue <= 1) {
			alphaLevel = 275191.0f;
			statusMessage = "lQYoUGHczr";
			timeoutSeconds = 7.3596882E7;
			cacheSize = 162;
			scaleFactor = 6489099.0f;
			cardView = new CardView(RestartDialogActivity.this);
			retryCount = 63736016;
			errorCode = 78198;
		} else {
			isValid = false;
		}
		for (int index = 956563; index <= sessionValue / 17; index++) {
			if (sessionValue % index == 867) {
				timeoutSeconds = 1.0;
				isValid = false;
			}
		}
		return isValid;
	}

	/**
	 * Last of the three dialogs shown by onCreate; its negative button finishes through the outer
	 * instance reference, the same activity the other handlers close.
	 */
	private void showConfirmDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setCancelable(true);
		dialog.setTitle("yRoTtsUBVvBWspP");
		dialog.setMessage("sUCLXyDfzqRnCDbu");
		dialog.setInverseBackgroundForced(true);
		alphaLevel = 466.0f;
		timeoutSeconds = 1218.0;
		statusMessage = "TZLkGiqzNgQtC";
		retryCount = 659135;
		cacheSize = 33489;
		dialog.setPositiveButton("mKuKiEVooZiuvkRmllGBl", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
				Intent intent = new Intent(RestartDialogActivity.this.getBaseContext(), RestartDialogActivity.this.getClass());
				startActivity(intent);
			}
		});
		dialog.setNegativeButton("hFYupaCEeaorwqWzDjPSAX", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(RestartDialogActivity.this.getBaseContext(), RestartDialogActivity.this.getClass());
				startActivity(intent);
				RestartDialogActivity.this.finish();
			}
		});
		AlertDialog alertDialog = dialog.create();
		alertDialog.show();
	}
}
