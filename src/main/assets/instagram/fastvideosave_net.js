// Source FASTVIDEOSAVE: asks the fastvideosave downloader service for the page URL (a query
// parameter); it answers the post's media in the form parseGraphqlPosts reads. Anything but 200
// gives nothing.
function download(pageUrl) {
    var response = JSON.parse(fetch("GET", "https://fastvideosave.net/api/instagram?url=" + encodeURIComponent(pageUrl),
        JSON.stringify({"Accept": "application/json"}), null));
    return response.statusCode == 200 ? response.body : null;
}
