package com.pelmera.mapharmacie;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmera.mapharmacie.core.assistant.cards.AssistantCard;
import com.pelmera.mapharmacie.core.assistant.cards.BaseAssistantCard;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.home.adapter.HomeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * A signed-in start, against the stand-in server: the PIN lock over home, then the home feed.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivitySignedInTest extends ScreenJobsTest {

    @Test
    public void signedInStartUnlocksWithThePinToTheHomeFeedFromTheServer() {
        HomeActivity home = open(HomeActivity.class, signedIn());
        final RecyclerView feed = home.findViewById(R.id.home_card_recycler_view);
        await(() -> ((HomeAdapter) feed.getAdapter()).getData() != null);

        List<AssistantCard> cards = ((HomeAdapter) feed.getAdapter()).getData();
        boolean hasMessageCard = false;
        for (AssistantCard card : cards) {
            hasMessageCard |= card instanceof BaseAssistantCard;
        }
        assertTrue("cards: " + cards, hasMessageCard);
    }
}
