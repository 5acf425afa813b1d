// Stand-in for the consent SDK's ConsentForm (plain: no form is shown), under the name the code uses.
package app.consent;

public interface ConsentForm {
}
