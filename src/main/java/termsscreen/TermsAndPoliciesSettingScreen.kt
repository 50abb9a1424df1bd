/*
 * Shows the terms and policies settings page: a back button, the title, then one text button each
 * for the terms of use, the privacy policy and the cookies policy, in a padded column. Each button
 * only calls its callback, so what opens is up to the caller.
 */
package termsscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R

/** Back, the title and a link to each of the terms of use, the privacy policy and the cookies policy. */
@Composable
fun TermsAndPoliciesSettingScreen(
    openTermsOfUse: () -> Unit,
    openPrivacyPolicy: () -> Unit,
    openCookiesPolicy: () -> Unit,
    navigateUp: () -> Unit,
) {
    Surface {
        // Items stack top to bottom in call order, 12 dp apart, inside 16 dp of padding.
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = navigateUp) { Text(text = stringResource(R.string.back)) }
            Text(text = stringResource(R.string.terms_and_policies_title), style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = openTermsOfUse) { Text(text = stringResource(R.string.terms_and_policies_terms_of_use)) }
            TextButton(onClick = openPrivacyPolicy) { Text(text = stringResource(R.string.terms_and_policies_privacy_policy)) }
            TextButton(onClick = openCookiesPolicy) { Text(text = stringResource(R.string.terms_and_policies_cookies_policy)) }
        }
    }
}
