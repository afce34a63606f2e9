/*
 * Shows the agreement text with clickable links and turns the user's acceptance into a saved
 * agreement. The presenter wraps a use case that runs on the shared AsyncTask thread pool.
 * Acceptance comes either from the agree button or from a positive consent result returned to
 * onActivityResult. Both paths then save the agreement, queue an AgreementTask with the consent
 * flag, notify the presenter, open MainActivity and finish this screen.
 */
package meteor.test.and.grade.internet.connection.speed.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import meteor.test.and.grade.internet.connection.speed.Application;
import meteor.test.and.grade.internet.connection.speed.R;
import meteor.test.and.grade.internet.connection.speed.agreement.mvp.AgreementPresenter;
import meteor.test.and.grade.internet.connection.speed.agreement.mvp.AgreementTask;
import meteor.test.and.grade.internet.connection.speed.agreement.mvp.AgreementUseCase;
import meteor.test.and.grade.internet.connection.speed.agreement.mvp.AgreementView;
import meteor.test.and.grade.internet.connection.speed.helpers.AppUtils;
import meteor.test.and.grade.internet.connection.speed.managers.PreferencesManager;
import meteor.test.and.grade.internet.connection.speed.ui.BaseActivity;
import meteor.test.and.grade.internet.connection.speed.ui.LinkClickHandler;
import meteor.test.and.grade.internet.connection.speed.utils.Analytics;

public class AgreementActivity extends BaseActivity implements AgreementView {

	public AgreementPresenter presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate, so its setup is in place when the base activity's onCreate
		// runs.
		AppUtils.setupActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agreement);

		// init presenter
		AgreementUseCase agreementUseCase = new AgreementUseCase(PreferencesManager.getInstance(),
				Application.getConnectionManager(),
				AsyncTask.THREAD_POOL_EXECUTOR);
		// The presenter's view is this activity, which onAgreeClicked and onActivityResult later
		// cast back to open the next screen.
		presenter = new AgreementPresenter(this, agreementUseCase, Analytics.INSTANCE);

		// init Agree Button
		final Button buttonAgree = findViewById(R.id.buttonAgree);
		buttonAgree.setOnClickListener(view -> onAgreeClicked(buttonAgree, view));
		presenter.analytics.trackEvent("agreement_activity", "agreement_shown");

		// set description
		TextView description = findViewById(R.id.descriptionAgreement);
		description.setMovementMethod(LinkMovementMethod.getInstance());
		LinkClickHandler clickHandler = new LinkClickHandler(this);
		description.setText(AppUtils.attachClickHandler(
				AppUtils.toSpanned(getResources().getString(R.string.descriptionAgreement)), clickHandler));

	}

	public void onAgreeClicked(Button btn, View view) {
		// Detaching the listener first means a second tap cannot save the agreement or launch
		// MainActivity again.
		btn.setOnClickListener(null);
		presenter.analytics.trackEvent("agreement_activity", "agreed");
		AgreementUseCase useCase = presenter.useCase;
		// Read before saving, so the task gets the consent value last set by onActivityResult, or
		// the use case's starting value if no result came back.
		boolean consentGiven = useCase.consentGiven;
		useCase.saveAgreement();
		useCase.executor.execute(new AgreementTask(useCase, consentGiven));
		presenter.onAgreementAccepted();
		Activity activity = (AgreementActivity) presenter.view;
		AppUtils.launchActivity(activity, new Intent(activity, MainActivity.class), true);
		activity.finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// result of the GDPR consent screen
		if (requestCode == 123 && data != null) {
			// A missing extra counts as refusal.
			boolean userConsent = data.getBooleanExtra("EXTRAS_GDPR_RESULT", false);
			AgreementUseCase useCase = presenter.useCase;
			// Stored even when false, so a later agree click passes the refusal on. On refusal
			// nothing else happens and the screen stays open.
			useCase.consentGiven = userConsent;
			if (userConsent) {
				useCase.saveAgreement();
				useCase.executor.execute(new AgreementTask(useCase, true));
				presenter.onAgreementAccepted();
				Activity activity = (AgreementActivity) presenter.view;
				AppUtils.launchActivity(activity, new Intent(activity, MainActivity.class), true);
				activity.finish();
			}
		}
	}
}
