/*
 * Lists the team previews for one match. It sends the same device-id and match-id request to
 * getMatchDetails as MatchDetailFragment. It then binds the answer's teamList to a vertical
 * RecyclerView through TeamPreviewAdapter. A null body, a missing or empty list, or a failed
 * request hide the list and show "To Be Updated!".
 */
package ui.detail;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.adapter.TeamPreviewAdapter;
import net.ellazo.ApiClient;
import com.example.sports.tips.app.model.MatchListResponse;
import com.cyronor.dream.tips.ad.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class TeamPreviewFragment extends Fragment {

    /**
     * Rebuilt in each onCreateView; its string form becomes the "details" form field.
     */
    public JSONObject requestJson;
    public String matchId;
    public TextView noDataView;
    public RecyclerView teamList;

    public TeamPreviewFragment(String matchId) {
        this.matchId = matchId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_preview, container, false);
        teamList = (RecyclerView) view.findViewById(R.id.recyclerTeamList);
        noDataView = (TextView) view.findViewById(R.id.txtNoData);

        // A JSONException from put or a null getActivity() lands in the catch, which prints the
        // trace and returns the view without sending the request.
        try {
            requestJson = new JSONObject();
            requestJson.put("device_id", Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
            requestJson.put("matchId", matchId);

            // Retrofit calls back on the main thread after onCreateView has returned, so the list
            // or the message fills in later.
            ApiClient.getInstance().getAppApi().getMatchDetails(requestJson.toString()).enqueue(new Callback<MatchListResponse>() {
                @Override
                public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {

                    MatchListResponse rBody = response.body();

                    // An error answer (null body), a null list and an empty list all show
                    // "To Be Updated!".
                    if (rBody != null && rBody.teamList != null && rBody.teamList.size() > 0) {

                            teamList.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);

                            // Each successful answer sets a fresh vertical, non-reversed layout
                            // manager and a new adapter over rBody.teamList, replacing whatever
                            // was bound before.
                            teamList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            TeamPreviewAdapter fAdapter = new TeamPreviewAdapter(getActivity(), rBody.teamList);
                            teamList.setAdapter(fAdapter);

                    } else {
                        teamList.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                        noDataView.setText("To Be Updated!");
                    }
                }

                // A failed request shows the same message as an empty list.
                @Override
                public void onFailure(Call<MatchListResponse> call, Throwable t) {
                    teamList.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                    noDataView.setText("To Be Updated!");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
