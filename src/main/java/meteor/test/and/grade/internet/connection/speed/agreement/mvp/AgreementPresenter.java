/*
 * Holds the agreement screen's view, use case and analytics; accepting the agreement only logs an
 * analytics event here.
 */
package meteor.test.and.grade.internet.connection.speed.agreement.mvp;

import meteor.test.and.grade.internet.connection.speed.utils.Analytics;

public class AgreementPresenter {

	public AgreementView view;
	public AgreementUseCase useCase;
	public Analytics analytics;

	public AgreementPresenter(AgreementView view, AgreementUseCase useCase, Analytics analytics) {
		this.view = view;
		this.useCase = useCase;
		this.analytics = analytics;
	}

	public void onAgreementAccepted() {
		// Dropped unless Analytics.init has run; otherwise it is logged as "agreement_activity:
		// agreement_accepted", which the tests read back.
		analytics.trackEvent("agreement_activity", "agreement_accepted");
	}
}
