/*
 * Implements e_2 with empty a and b, for the banner image in TeamPreviewAdapter; the adapter
 * argument is not kept.
 */
package app.adapter;

import e.f.a.e_2;

public class EmptyImageCallback implements e_2 {

    public EmptyImageCallback(TeamPreviewAdapter teamPreviewAdapter) {

    }

    @Override
    public void a(Exception e) {
    }

    @Override
    public void b() {

    }

}
