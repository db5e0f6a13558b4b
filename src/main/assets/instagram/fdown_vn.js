// Source FDOWN: posts the page URL as JSON to the fdown downloader service, which answers the
// post's media in the form parseGraphqlPosts reads. Anything but 200 gives nothing.
function download(pageUrl) {
    var response = JSON.parse(fetch("POST", "https://fdown.vn/api/instagram",
        JSON.stringify({"Accept": "application/json"}), JSON.stringify({url: pageUrl})));
    return response.statusCode == 200 ? response.body : null;
}
