package com.example.sports.tips.app.model;

import app.model.Match;

import java.util.List;

/**
 * The answer of HomeData (cricketList) and of GetMatchDetails (matchDetails, the team names and
 * teamList).
 */
public class MatchListResponse {
    public List<Match> cricketList;
    public List<Match> teamList;
    public MatchDetails matchDetails;
    public String teamName1, teamName2;

    public static class MatchDetails {
        public String data;
        public String team1Player;
        public String team2Player;
    }
}
