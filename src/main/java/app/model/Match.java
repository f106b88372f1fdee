package app.model;

/**
 * A match in the live list, or a team in a match's preview. Gson fills the fields by name.
 */
public class Match {
    public String id;
    public String team1Name, team2Name, team1Image, team2Image;
    public String seriesName, viewCount, startDate;
    public String note, noteColor, note2;
    public String teamType, image, isHideTeam, hideTitle, imageBanner, url;
}
