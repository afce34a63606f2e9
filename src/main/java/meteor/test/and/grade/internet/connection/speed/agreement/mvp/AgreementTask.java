/*
 * A Runnable that stores the user's consent answer and then starts ConnectionManager.
 */
package meteor.test.and.grade.internet.connection.speed.agreement.mvp;

public class AgreementTask implements Runnable {

	public AgreementUseCase useCase;
	public boolean consentGiven;

	public AgreementTask(AgreementUseCase useCase, boolean consentGiven) {
		this.useCase = useCase;
		this.consentGiven = consentGiven;
	}

	@Override
	public void run() {
		// Consent is written before start because start reads it to decide whether to save the
		// connection type.
		useCase.preferencesManager.setConsentGiven(consentGiven);
		useCase.connectionManager.start();
	}
}
